#!/usr/bin/env bash
# Developer tool: tries to bring source files into the build.
#   build/compile-check.sh [--apply] src/main/java/a/B.java ...
# Compiles the files the pom already builds plus the given ones, drops whatever fails until the rest
# compiles, prints the errors of the given files that failed, and with --apply takes the ones that
# compiled out of the pom's exclude list. Needs one `mvn generate-sources` run first (classpath, R).
set -uo pipefail
cd "$(dirname "$0")/.."
apply=0; [ "${1:-}" = --apply ] && { apply=1; shift; }
w=$(mktemp -d)
[ -f target/cp.txt ] || mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
cp=target/classes:$(tr ':' '\n' < target/cp.txt | grep -v '\.aar$' | paste -sd:)
( flock 9; bash build/android-res.sh >/dev/null 2>&1 ) 9>target/.lock
find src/main/java -name '*.java' | sort > "$w/all"
sed -n 's|^ *<exclude>\(.*\)</exclude>|src/main/java/\1|p' pom.xml | sort > "$w/ex"
comm -23 "$w/all" "$w/ex" > "$w/cur"
printf '%s\n' "$@" | sed 's|^\./||' >> "$w/cur"; sort -u -o "$w/cur" "$w/cur"
find stubs target/generated-sources/r -name '*.java' > "$w/extra"
mkdir -p "$w/out"; : > "$w/dropped"
for i in $(seq 1 40); do
  javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:none -d "$w/out" -cp "$cp" @"$w/cur" @"$w/extra" > "$w/err$i" 2>&1
  grep -oE '^[^ :]+\.java' "$w/err$i" | sort -u > "$w/bad"
  [ -s "$w/bad" ] || break
  if grep -qv '^src/main/java/' "$w/bad"; then echo "errors outside src/main/java:"; grep -A2 -E '^(stubs|target)/' "$w/err$i" | head -60; exit 1; fi
  [ $i = 1 ] && cp "$w/err1" "$w/first"
  cat "$w/bad" >> "$w/dropped"
  comm -23 "$w/cur" "$w/bad" > "$w/n"; mv "$w/n" "$w/cur"
done
ok=(); for f in "$@"; do f=${f#./}; if grep -qxF "$f" "$w/cur"; then ok+=("$f"); else echo "FAILS: $f"; grep -A3 "^$f" "$w/first" 2>/dev/null | head -40; fi; done
reg=$(comm -12 <(sort -u "$w/dropped") <(comm -23 "$w/all" "$w/ex")); [ -n "$reg" ] && { echo "ALREADY-BUILT FILES NOW FAILING:"; echo "$reg"; }
echo "compiles: ${#ok[@]} of $#"
if [ $apply = 1 ] && [ ${#ok[@]} -gt 0 ]; then
  ( flock 9
    for f in "${ok[@]}"; do p=${f#src/main/java/}; grep -vxF "            <exclude>$p</exclude>" pom.xml > "$w/pom" && cat "$w/pom" > pom.xml; done
  ) 9>target/.pomlock
  echo "taken out of the exclude list: ${#ok[@]}"
fi
rm -rf "$w"
