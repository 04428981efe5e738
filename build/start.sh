#!/usr/bin/env bash
# Starts the app. It is a phone app and Robolectric is its host here: the stand-in ad server starts
# on this machine, then SplashScreenAct launches and the launch is followed from screen to screen
# (AppLauncher), printing what each screen holds; pictures of the screens go to target/screens.
set -euo pipefail
cd "$(dirname "$0")/.."
port=${AD_SERVER_PORT:-8089}
java stubs/server/AdServer.java "$port" &
server=$!
trap 'kill $server 2>/dev/null' EXIT
mvn -q -ntp test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false \
    -Dadserver.url="http://127.0.0.1:$port/firebasev2/api/" \
    | grep -v '^\[Robolectric\]'
