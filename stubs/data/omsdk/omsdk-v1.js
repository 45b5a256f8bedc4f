/* Stub server: stands in for the Open Measurement service script that OMSessionManager fetches and hands to each ad session (the OM SDK stand-in runs no script). */
