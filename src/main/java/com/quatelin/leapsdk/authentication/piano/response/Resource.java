/*
 * Models a response made of a code, a message and a list of accesses. Each access holds a granted
 * flag and a resource with a rid and a name. Access and AccessResource are non-static inner
 * classes, so each holds a reference to an enclosing instance.
 */
package com.quatelin.leapsdk.authentication.piano.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Resource {
    /**
     * With no SerializedName, Gson's default policy maps these from JSON keys that match the field
     * names, such as code and message.
     */
    String code;
    String message;
    /**
     * Stays null when the key is missing, so callers must check before iterating.
     */
    List<Access> accesses;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Access> getAccesses() {
        return accesses;
    }

    @Override
    public String toString() {
        return "Resource{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", accesses=" + accesses +
                '}';
    }

    /**
     * Non-static, so creating one with new requires an enclosing Resource.
     */
    public class Access {
        @SerializedName("access_id")
        String accessId;
        /**
         * Primitive, so it reads false when the key is absent.
         */
        boolean granted;

        public boolean isGranted() {
            return granted;
        }

        @Override
        public String toString() {
            return "Access{" +
                    "accessId='" + accessId + "'" +
                    "granted='" + granted + '\'' +
                    ", resource=" + resource +
                    '}';
        }

        /**
         * Gson maps this from the JSON key resource, since it has no annotation.
         */
        AccessResource resource;

        public AccessResource getAccessResource() {
            return resource;
        }

        public class AccessResource {
            String rid;
            String name;

            @Override
            public String toString() {
                return "AccessResource{" +
                        "rid='" + rid + '\'' +
                        ", name='" + name + '\'' +
                        '}';
            }

            public String getRid() {
                return rid;
            }

            public String getName() {
                return name;
            }
        }
    }
}
