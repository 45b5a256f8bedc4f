package com.quatelin.leapsdk.authentication.adobepass.response;

/**
 * The user metadata reply of Adobe Pass. Its "data" object holds the values the MVPD shares; any of
 * them may be null when the MVPD does not send it.
 */
public class UserMetadata {
    String updated;
    Data data;

    public String getUpdated() {
        return updated;
    }

    public Data getData() {
        return data;
    }

    @Override
    public String toString() {
        return "UserMetadata{" +
                "updated='" + updated + '\'' +
                ", data=" + data +
                '}';
    }

    public static class Data {
        String userID;
        String upstreamUserID;
        String mvpd;
        String zip;
        String encryptedZip;
        String hba_status;

        public String getUserID() {
            return userID;
        }

        public String getUpstreamUserID() {
            return upstreamUserID;
        }

        public String getMvpd() {
            return mvpd;
        }

        public String getZip() {
            return zip;
        }

        public String getEncryptedZip() {
            return encryptedZip;
        }

        public String getHba_status() {
            return hba_status;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "userID='" + userID + '\'' +
                    ", upstreamUserID='" + upstreamUserID + '\'' +
                    ", mvpd='" + mvpd + '\'' +
                    ", hba_status='" + hba_status + '\'' +
                    '}';
        }
    }
}
