#!/usr/bin/env bash
# The start: builds if needed, starts the stub server and launches the app under Robolectric from
# its launcher activity, or from the intent URI given with -u; each further argument is a tap (a
# visible text, a view id name, or back), applied in order. After each step it prints the screen's
# visible texts and the path of its PNG screenshot.
# With -k the app starts on the settings that the previous start stored, as a phone restarts it.
#   bash start.sh [-k] [-u INTENT_URI] [TAP ...]
# START_LOCATION="lat,lng" puts the device there with location on; without it location is off.
set -euo pipefail
cd "$(dirname "$0")"
uri=""
keep=false
if [ "${1:-}" = "-k" ]; then keep=true; shift; fi
if [ "${1:-}" = "-u" ]; then uri="$2"; shift 2; fi
taps=$(IFS='|'; echo "$*")
port=${STUB_PORT:-8080}

mkdir -p target/start
# A fresh device has no stored settings, nor TV provider's sign-ins (which its server keeps).
$keep || rm -rf target/start/device target/start/tv-provider-sign-ins.json
STUB_SIGNED_IN=target/start/tv-provider-sign-ins.json python3 stubs/server/server.py "$port" 2>target/stub-server.log &
server=$!
trap 'kill $server 2>/dev/null' EXIT

mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=true \
    -Dstart.config="http://127.0.0.1:$port/config/configuration-android.json" \
    -Dstart.location="${START_LOCATION:-}" -Dstart.keep=$keep -Dstart.uri="$uri" -Dstart.taps="$taps" -Dstart.out="$PWD/target/start" 2>&1 \
  | grep -vE '^\[Robolectric\] WARN|^WARNING: '
