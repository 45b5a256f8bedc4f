/*
 * Gson fills these fields from the reply's keys of the same name, except that the reply's "user"
 * object goes into info and its snake_case first_name and last_name go into the two name fields of
 * Info.
 */
package com.quatelin.leapsdk.authentication.piano.response;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in Piano user: the reply's "user" object. Fields are never initialised here, so each
 * getter may return null when the value was not sent.
 */
public class User {
    String code;
    @SerializedName("user")
    Info info;

    public String getCode() {
        return code;
    }

    public Info getInfo() {
        return info;
    }

    @Override
    public String toString() {
        return "User{" +
                "code='" + code + '\'' +
                ", info=" + info +
                '}';
    }

    public static class Info {
        String uid;
        String email;
        /**
         * The key names here must match the reply as sent; a key spelt otherwise leaves its field
         * null, with no error.
         */
        @SerializedName("first_name")
        String firstName;
        @SerializedName("last_name")
        String lastName;

        public String getUid() {
            return uid;
        }

        public String getEmail() {
            return email;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        @Override
        public String toString() {
            // Email is not part of this text, though the other three Info fields are.
            return "Info{" +
                    "uid='" + uid + '\'' +
                    ", firstName='" + firstName + '\'' +
                    ", lastName='" + lastName + '\'' +
                    '}';
        }
    }
}
