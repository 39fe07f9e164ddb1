#!/bin/bash
# Makes excluded-sources.txt name only the sources that do not compile with the rest: starts from every source
# of src/main/java (numbered pieces aside), compiles, drops the files with errors and every file that
# may depend on one (tools/promote.py), and repeats until the build is green; the files that the
# current build compiles are dropped only for their own errors. Then tools/relist.py rewrites
# excluded-sources.txt. The last round's errors stay in target/whole-tree-errors.txt.
# Each compile starts from an empty target/classes: classes left from an earlier list hide errors.
set -u
cd "$(dirname "$0")/.."; root=$PWD; mkdir -p target
rm -rf target/classes; MAVEN_OPTS=${MAVEN_OPTS:--Xmx6g} mvn -B -q -o compile > target/whole-tree.log 2>&1 || { echo "the current list does not compile"; exit 1; }
(cd target/src-main && find . -name '*.java' -o -name '*.kt' | sed 's|^\./||') > target/whole-tree-fixed.txt
(cd src/main/java && find . \( -name '*.java' -o -name '*.kt' \) ! -regex '.*\.[0-9]+\.\(java\|kt\)' | sed 's|^\./||') | sort > target/whole-tree-all.txt
cp target/whole-tree-all.txt target/whole-tree-keep.txt
for i in $(seq 1 12); do
  sort target/whole-tree-keep.txt | comm -23 target/whole-tree-all.txt - > target/whole-tree-excluded.txt
  rm -rf target/classes; mvn -B -q -o compile -Dexcluded.sources=$root/target/whole-tree-excluded.txt -Djavac.maxerrs=100000 > target/whole-tree.log 2>&1 && { python3 tools/relist.py . target/whole-tree-keep.txt; exit 0; }
  grep -E '^\[.*ERROR.*\] (file://)?/' target/whole-tree.log | sed -E 's/\x1b\[[0-9;]*m//g; s|file://||; s|'"$root"'/target/src-main/||' > target/whole-tree-errors.txt
  [ -s target/whole-tree-errors.txt ] || { tail -20 target/whole-tree.log; exit 1; }
  echo -n "round $i: "; python3 tools/promote.py . target/whole-tree-keep.txt target/whole-tree-errors.txt target/whole-tree-next.txt target/whole-tree-fixed.txt
  mv target/whole-tree-next.txt target/whole-tree-keep.txt
done
exit 1
