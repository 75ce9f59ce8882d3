/*
 * Carries a set of profile changes as an immutable object made through the nested Builder. Every
 * field is an Optional, and the builder starts each one as Optional.empty(). Each with-method
 * replaces one field and returns the builder for chaining, and build() copies the current values
 * into a new request. A value the caller never set therefore reaches the request as empty and can
 * be told apart from one that was set.
 */
package com.meltatro.student.network.models;

import com.meltatro.student.repos.models.GDPRConsent;
import com.meltatro.student.ui.payment.orderdetails.DeliveryMethod;
import com.meltatro.student.utils.Optional;

import java.util.List;

/**
 * All fields are final and set only in the private constructor, so instances come only from
 * Builder.build() and their references never change afterwards.
 */
public class UserProfileUpdateRequest {
    /**
     * Wraps a list whose reference is kept as given, so a caller that holds on to the list and
     * edits it also changes what this request carries.
     */
    private final Optional<List<GDPRConsent>> gdprConsent;
    private final Optional<String> institutionId;
    private final Optional<String> institutionName;
    private final Optional<String> firstName;
    private final Optional<String> lastName;
    private final Optional<String> dob;
    private final Optional<String> courseId;
    private final Optional<String> courseEndDate;
    private final Optional<Boolean> isMeltatroComms;
    private final Optional<String> deviceId;
    private final Optional<String> optInNotification;
    private final Optional<String> institutionTypeGroup;
    private final Optional<String> verificationMethod;
    private final Optional<String> address;
    private final Optional<DeliveryMethod> deliveryType;


    /**
     * Copies each builder field by reference at build time; later with-calls on the same builder
     * reassign the builder's fields and so leave an already built request unchanged.
     */
    private UserProfileUpdateRequest(final Builder builder) {
        gdprConsent = builder.gdprConsent;
        institutionId = builder.institutionId;
        institutionName = builder.institutionName;
        firstName = builder.firstName;
        lastName = builder.lastName;
        dob = builder.dob;
        courseId = builder.courseId;
        courseEndDate = builder.courseEndDate;
        isMeltatroComms = builder.isMeltatroComms;
        deviceId = builder.deviceId;
        optInNotification = builder.optInNotification;
        institutionTypeGroup= builder.institutionTypeGroup;
        verificationMethod = builder.verificationMethod;
        address = builder.address;
        deliveryType = builder.deliveryType;
    }

    /**
     * Getters return the stored Optional as is, which is never null as long as no with-method was
     * given null.
     */
    public Optional<List<GDPRConsent>> getGdprConsent() {
        return gdprConsent;
    }

    public Optional<String> getInstitutionId() {
        return institutionId;
    }

    public Optional<String> getInstitutionName() {
        return institutionName;
    }

    public Optional<String> getFirstName() {
        return firstName;
    }

    public Optional<String> getLastName() {
        return lastName;
    }

    public Optional<String> getDOB() {
        return dob;
    }

    public Optional<String> getCourseId() {
        return courseId;
    }

    public Optional<String> getCourseEndDate() {
        return courseEndDate;
    }

    public Optional<Boolean> isMeltatroComms() {
        return isMeltatroComms;
    }

    public Optional<String> deviceId() {
        return deviceId;
    }

    public Optional<String> optInNotification() {
        return optInNotification;
    }

    public Optional<String> institutionTypeGroup() { return institutionTypeGroup;}

    public Optional<String> verificationMethod() { return verificationMethod;}

    public Optional<String> address() {
        return address;
    }

    public Optional<DeliveryMethod> deliveryType() {
        return deliveryType;
    }

    /**
     * Prints no field at all, so logging a request never exposes names, birth date, address or
     * device id.
     */
    @Override
    public String toString() {
        return "UserProfileUpdateRequest{" +
                "{contents hidden}" +
                '}';
    }

    /**
     * One builder may produce several requests, and each build() takes the values current at that
     * moment. For example, setting firstName, building, then setting lastName and building again
     * gives a first request with only firstName and a second with both.
     */
    public static final class Builder {
        /**
         * Defaults to empty so a field that is never set still holds a non-null Optional.
         */
        private Optional<List<GDPRConsent>> gdprConsent = Optional.empty();
        private Optional<String> institutionId = Optional.empty();
        private Optional<String> institutionName = Optional.empty();
        private Optional<String> firstName = Optional.empty();
        private Optional<String> lastName = Optional.empty();
        private Optional<String> dob = Optional.empty();
        private Optional<String> courseId = Optional.empty();
        private Optional<String> courseEndDate = Optional.empty();
        private Optional<Boolean> isMeltatroComms = Optional.empty();
        private Optional<String> deviceId = Optional.empty();
        private Optional<String> optInNotification = Optional.empty();
        private Optional<String> verificationMethod = Optional.empty();
        private Optional<String> institutionTypeGroup = Optional.empty();
        private Optional<String> address = Optional.empty();
        private Optional<DeliveryMethod> deliveryType = Optional.empty();


        /**
         * Stores the argument without checks; passing null instead of Optional.empty() leaves a
         * null that the matching getter hands back.
         */
        public Builder withGdprConsent(final Optional<List<GDPRConsent>> val) {
            this.gdprConsent = val;
            return this;
        }

        public Builder withInstitutionId(final Optional<String> val) {
            this.institutionId = val;
            return this;
        }

        public Builder withInstitutionName(final Optional<String> val) {
            this.institutionName = val;
            return this;
        }

        public Builder withFirstName(final Optional<String> val) {
            this.firstName = val;
            return this;
        }

        public Builder withLastName(final Optional<String> val) {
            this.lastName = val;
            return this;
        }

        public Builder withDOB(final Optional<String> val) {
            this.dob = val;
            return this;
        }

        public Builder withCourseId(final Optional<String> val) {
            this.courseId = val;
            return this;
        }

        public Builder withCourseEndDate(final Optional<String> val) {
            this.courseEndDate = val;
            return this;
        }

        public Builder withIsMeltatroComms(final Optional<Boolean> val) {
            this.isMeltatroComms = val;
            return this;
        }

        public Builder withDeviceId(final Optional<String> val) {
            this.deviceId = val;
            return this;
        }

        public Builder withOptInNotification(final Optional<String> val) {
            this.optInNotification = val;
            return this;
        }

        /**
         * Setter order is free: each with-method touches only its own field, and the last call for
         * a field wins.
         */
        public Builder withInstitutionTypeGroup(final Optional<String> val) {
            this.institutionTypeGroup= val;
            return this;
        }

        public Builder withVerificationMethod(final Optional<String> val) {
            this.verificationMethod = val;
            return this;
        }

        public Builder withAddress(final Optional<String> val) {
            this.address = val;
            return this;
        }

        public Builder withDeliveryType(final Optional<DeliveryMethod> val) {
            this.deliveryType = val;
            return this;
        }

        /**
         * Can be called any number of times; each call returns a new, separate request.
         */
        public UserProfileUpdateRequest build() {
            return new UserProfileUpdateRequest(this);
        }
    }
}
