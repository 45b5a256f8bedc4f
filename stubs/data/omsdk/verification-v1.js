/* Stub server: stands in for an ad verification vendor's Open Measurement script, which the served ad's VAST names (the OM SDK stand-in runs no script). */
