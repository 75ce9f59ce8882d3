/*
 * Turns a profile update request into a Gson JSON array of attribute sets, each an object with an
 * "attr-set-name" and an "attr-set-values" object whose keys carry that set's prefix. serialize
 * checks the request's optional field groups in a fixed order and appends one set for each group
 * that is present, so a request with nothing present yields an empty array. Sets are never merged:
 * "pv" can appear up to three times and "c" twice as separate elements. The logger given to the
 * constructor is used only to report a null request.
 */
package com.meltatro.student.network.serializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.meltatro.student.network.models.UserProfileUpdateRequest;
import com.meltatro.student.repos.models.GDPRConsent;
import com.meltatro.student.utils.MeltatroLogger;

import java.lang.reflect.Type;

public class UserProfileSerializer implements JsonSerializer<UserProfileUpdateRequest> {
    private final MeltatroLogger logger;

    public UserProfileSerializer(final MeltatroLogger logger) {
        this.logger = logger;
    }

    @Override
    public JsonElement serialize(final UserProfileUpdateRequest src, final Type typeOfSrc,
        final JsonSerializationContext context) {
        // A null request is logged and returns null instead of an array, so no exception reaches
        // the caller.
        if (src == null) {
            logger.e(getClass().getSimpleName(), "UserProfileUpdateRequest can't be null");
            return null;
        }

        final JsonArray obj = new JsonArray();

        if (src.getGdprConsent().isPresent()) {
            final JsonObject gdprContext = new JsonObject();
            gdprContext.addProperty("attr-set-name", "c");

            final JsonObject attrs = new JsonObject();

            for (GDPRConsent gdprConsent : src.getGdprConsent().get()) {
                // Each consent gets its own key from series and revision; for example series
                // "marketing" and revision 2 give "c.consent_to_third_party/marketing:2". Two
                // consents with the same series and revision write the same key, so the later one
                // replaces the earlier in attrs.
                final String filterQueryKey = String.format(
                    "c.consent_to_third_party/%s:%s",
                    gdprConsent.getSeries(),
                    gdprConsent.getRevision()
                );

                // The value sent is the indication enum's constant name, so renaming a constant
                // changes the payload.
                attrs.addProperty(filterQueryKey, gdprConsent.getIndication().name());
            }
            gdprContext.add("attr-set-values", attrs);
            obj.add(gdprContext);
        }

        if (src.isMeltatroComms().isPresent()) {
            final JsonObject meltatroCommsContext = new JsonObject();
            meltatroCommsContext.addProperty("attr-set-name", "c");

            final JsonObject attrs = new JsonObject();
            attrs.addProperty("c.meltatroComms", src.isMeltatroComms().get());

            meltatroCommsContext.add("attr-set-values", attrs);
            obj.add(meltatroCommsContext);
        }

        if (src.deviceId().isPresent() || src.optInNotification().isPresent()) {
            final JsonObject appContext = new JsonObject();
            appContext.addProperty("attr-set-name", "app");

            final JsonObject attrs = new JsonObject();
            src.deviceId().ifPresent(
                (value) -> attrs.addProperty("app.deviceId", value));
            src.optInNotification().ifPresent(
                (value) -> attrs.addProperty("app.notificationOptIn", value));

            appContext.add("attr-set-values", attrs);
            obj.add(appContext);
        }

        if (src.institutionTypeGroup().isPresent()) {
            final JsonObject institutionTypeContext = new JsonObject();
            institutionTypeContext.addProperty("attr-set-name", "pv");

            final JsonObject attrs = new JsonObject();
            attrs.addProperty("pv.institution_type_group", src.institutionTypeGroup().get());

            institutionTypeContext.add("attr-set-values", attrs);
            obj.add(institutionTypeContext);
        }

        if (src.verificationMethod().isPresent()) {
            final JsonObject verificationMethodContext = new JsonObject();
            verificationMethodContext.addProperty("attr-set-name", "v");

            final JsonObject attrs = new JsonObject();
            attrs.addProperty("v.verification_method", src.verificationMethod().get());

            verificationMethodContext.add("attr-set-values", attrs);
            obj.add(verificationMethodContext);
        }

        // Any one of the five personal fields opens this "pv" set. The ifPresent calls below add
        // only the fields that are supplied, so absent ones are left out rather than sent as null.
        if (src.getFirstName().isPresent() ||
            src.getLastName().isPresent() ||
            src.getInstitutionId().isPresent() ||
            src.getInstitutionName().isPresent() ||
            src.getDOB().isPresent()) {
            final JsonObject personalInfoContext = new JsonObject();
            personalInfoContext.addProperty("attr-set-name", "pv");

            final JsonObject attrs = new JsonObject();

            src.getFirstName().ifPresent(
                (value) -> attrs.addProperty("pv.first_name", value));
            src.getLastName().ifPresent(
                (value) -> attrs.addProperty("pv.last_name", value));
            src.getDOB().ifPresent(
                (value) -> attrs.addProperty("pv.dob", value));
            src.getInstitutionId().ifPresent(
                (value) -> attrs.addProperty("pv.institution_id", value));
            src.getInstitutionName().ifPresent(
                (value) -> attrs.addProperty("pv.institution_name", value));

            personalInfoContext.add("attr-set-values", attrs);
            obj.add(personalInfoContext);
        }

        if (src.deliveryType().isPresent()) {
            final JsonObject tcdContext = new JsonObject();
            tcdContext.addProperty("attr-set-name", "tcd");

            final JsonObject attrs = new JsonObject();
            // The delivery method is sent as the enum constant's name.
            attrs.addProperty("tcd.deliveryMethod", src.deliveryType().get().name());

            tcdContext.add("attr-set-values", attrs);
            obj.add(tcdContext);
        }

        // The address goes in its own "pv" element, separate from the personal-info set above.
        if (src.address().isPresent()) {
            final JsonObject tcdContext = new JsonObject();
            tcdContext.addProperty("attr-set-name", "pv");

            final JsonObject attrs = new JsonObject();
            attrs.addProperty("pv.address", src.address().get());

            tcdContext.add("attr-set-values", attrs);
            obj.add(tcdContext);
        }

        if (src.getCourseId().isPresent() || src.getCourseEndDate().isPresent()) {
            final JsonObject studentData = new JsonObject();
            studentData.addProperty("attr-set-name", "std");

            final JsonObject attrs = new JsonObject();

            // The course id is written under the key "std.course_name", not under an id key.
            src.getCourseId().ifPresent(
                (value) -> attrs.addProperty("std.course_name", value));
            src.getCourseEndDate().ifPresent(
                (value) -> attrs.addProperty("std.course_end_date", value));

            studentData.add("attr-set-values", attrs);
            obj.add(studentData);
        }

        // Elements appear in the order of the checks above, whatever order the request's fields
        // were set in.
        return obj;
    }
}
