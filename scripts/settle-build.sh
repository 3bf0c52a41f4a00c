#!/bin/bash
# Brings first-commit files into the build as they compile.
#   scripts/settle-build.sh [PATTERN ...]
# Each PATTERN (a grep -E expression over paths relative to src/main/java) takes matching lines off
# not-in-build.txt first; then the build is compiled again and again, and every file that fails is put
# (back) on the list, until the rest compiles. Prints the files that came in.
cd "$(dirname "$0")/.."
touch not-in-build.txt
cp not-in-build.txt target/not-in-build.before 2>/dev/null || { mkdir -p target; cp not-in-build.txt target/not-in-build.before; }
for p in "$@"; do grep -vE "$p" not-in-build.txt > target/nib; cp target/nib not-in-build.txt; done
[ -d target/generated-sources/r ] || mvn -B -q generate-sources
for i in $(seq 1 40); do
  python3 -c "import sys; sys.path.insert(0, 'scripts'); import android_build as b; b.copy_sources(); b.drop_app_classes()"
  mvn -B -o compile -Dexec.skip > target/settle.log 2>&1
  rc=$?
  new=$(grep -E '^\[ERROR\]' target/settle.log | grep -oE "target/build-src/[^: ]+\.(kt|java)" | sed 's|target/build-src/||' | sort -u)
  echo "pass $i: rc=$rc, failing now $(echo -n "$new" | grep -c .), left out $(grep -c . not-in-build.txt)"
  [ $rc -eq 0 ] && break
  if [ -z "$new" ]; then echo "build fails outside the first commit's files:"; grep ERROR target/settle.log | head -20; exit 1; fi
  (cat not-in-build.txt; echo "$new") | grep . | sort -u > target/nib && cp target/nib not-in-build.txt
done
echo "came in:"; comm -23 target/not-in-build.before not-in-build.txt
