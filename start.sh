#!/usr/bin/env bash
# Starts the app's server stand-in, then the app under Robolectric: LauncherActivity through to
# MainActivity, printing what each screen shows.
cd "$(dirname "$0")"
java stubs/server/Server.java 18080 &
trap 'kill $!' EXIT
for _ in $(seq 60); do (echo > /dev/tcp/127.0.0.1/18080) 2>/dev/null && break; sleep 0.5; done
mvn -B test -Dtest=StartTest#startsAgainstTheServerThroughToMainActivity | grep -v '^\[INFO\]\|^\[WARNING\]\|^$'
