/*
 * Holds a user's optional name and Profile. A User can be built directly or through Builder, which
 * starts from defaults or from an existing user.
 */
package com.meltatro.student.repos.models;

import com.meltatro.student.utils.Optional;

public class User {

    private final Optional<String> name;
    private final Profile profile;

    public User(final Optional<String> name, final Profile profile) {
        this.name = name;
        this.profile = profile;
    }

    private User(final Builder builder) {
        name = builder.name;
        profile = builder.profile;
    }

    public static Builder newBuilder(){
        return new Builder();
    }

    @Override
    public String toString() {
        // The name is masked as "{hidden}" so it never shows up in logs. The profile is printed
        // through its own toString.
        return "User{" +
            "name={hidden}" +
            ", profile=" + profile +
            '}';
    }

    public Optional<String> getName() {
        return name;
    }

    public Profile getProfile() {
        return profile;
    }

    public static final class Builder {
        private Optional<String> name;
        private Profile profile;

        /**
         * The defaults are an empty name and a Profile from Profile's default builder, so build()
         * with no setters never leaves a null field.
         */
        public Builder() {
            name = Optional.empty();
            profile = Profile.newBuilder().build();
        }

        /**
         * This copies the references, not the values, so the new user shares the same Profile
         * object.
         */
        public Builder(final User copy) {
            name = copy.name;
            profile = copy.profile;
        }

        public Builder withName(final Optional<String> val) {
            name = val;
            return this;
        }

        public Builder withProfile(final Profile val) {
            profile = val;
            return this;
        }

        public User build() {
            return new User(this);
        }
    }
}
