#!/usr/bin/env bash
# Starts the app: the stub server on port 8080 (its console, with the SMS codes, goes to
# target/stub-server.log), then the launcher activity under Robolectric, following the screens it
# opens. Steps are tapped texts, id_name=text to type, or back; each screen reached is written to
# target/xnst-start/step-N.png and .txt.
#   bash scripts/start.sh 同意并继续 我的 登录/注册
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target
java stubs/server/xnst/XNSTStubServer.java 8080 > target/stub-server.log 2>&1 &
server=$!
trap 'kill $server' EXIT
steps=$(IFS=,; echo "$*")
mvn -q test -Dtest=XNSTAppStart -Dxnst.steps="$steps" -Dsurefire.failIfNoSpecifiedTests=false
cat target/xnst-start/step-*.txt | tail -n 40
