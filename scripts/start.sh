#!/usr/bin/env bash
# Starts the app: the stub server on port 8080 (its console, with the SMS codes, goes to
# target/stub-server.log), then the launcher activity under Robolectric, following the screens it
# opens. Steps are tapped texts, '#id_name' to tap a view, id_name=text to type into a field or form
# row, or back; each screen reached is written to target/xnst-start/step-N.png and .txt.
#   bash scripts/start.sh 同意并继续 我的 登录/注册
# Given no steps, it reads them from the terminal, one a line, and prints after each the screen's
# texts and the server's new console lines, until the input ends.
set -euo pipefail
cd "$(dirname "$0")/.."
rm -rf target/xnst-start
mkdir -p target/xnst-start
java stubs/server/xnst/XNSTStubServer.java 8080 > target/stub-server.log 2>&1 &
server=$!
trap 'kill $server' EXIT
start=(mvn -q test -Dtest=XNSTAppStart -Dsurefire.failIfNoSpecifiedTests=false)
if [ $# -gt 0 ]; then
    steps=$(IFS=,; echo "$*")
    "${start[@]}" -Dxnst.steps="$steps"
    ls target/xnst-start/step-*.txt | sort -V | xargs cat | tail -n 40
    exit
fi

# The forked test JVM gets the steps through a named pipe; held open read-write here, it neither
# blocks this script nor ends before the input does. Maven gets no copy, so closing it ends the input.
pipe=target/xnst-start/steps
mkfifo "$pipe"
exec 3<> "$pipe"
"${start[@]}" -Dxnst.input="$pipe" > target/xnst-start/maven.log 2>&1 3>&- &
app=$!
logged=0
shown() {
    local screen=target/xnst-start/step-$1.txt
    until [ -f "$screen" ]; do
        kill -0 $app 2> /dev/null || { cat target/xnst-start/maven.log; exit 1; }
        sleep 0.2
    done
    cat "$screen"
    local lines
    lines=$(wc -l < target/stub-server.log)
    sed -n "$((logged + 1)),${lines}p" target/stub-server.log
    logged=$lines
}
echo "starting the app..."
shown 0
n=0
while IFS= read -r -p "step> " step; do
    [[ $step =~ ^[[:space:]]*$ ]] && continue
    echo "$step" >&3
    n=$((n + 1))
    shown $n
done
exec 3>&-
wait $app || { cat target/xnst-start/maven.log; exit 1; }
