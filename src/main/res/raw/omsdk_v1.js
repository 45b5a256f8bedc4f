/* Stand-in for the Open Measurement service script bundled with the app: the OM SDK stand-in runs no script. */
