#!/usr/bin/env bash
# The on-screen id's example: builds if needed, starts the stub server (the on-screen-id schedule
# server among its parts) and runs OnScreenIdExample under Robolectric for the user id given, which
# prints the overlay that the server schedules as it is added over the video and removed, and each
# callback; then once more with a public key that is not the server's.
#   bash onscreenid.sh USER_ID
set -euo pipefail
cd "$(dirname "$0")"
port=${STUB_PORT:-8080}

mkdir -p target
python3 stubs/server/server.py "$port" 2>target/stub-server.log &
server=$!
trap 'kill $server 2>/dev/null' EXIT

mvn -q test -Dtest=OnScreenIdExample -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=true \
    -Donscreenid.port="$port" -Donscreenid.user="${1:?give a user id}" 2>&1 \
  | grep -vE '^\[Robolectric\] WARN|^WARNING: '
