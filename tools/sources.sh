#!/bin/sh
# Run by Maven (exec-maven-plugin, phase generate-sources) from the project folder.
# Copies src/main/java to target/src-build, which javac and kotlinc both compile, without the
# first-commit files that the build leaves out ($1: the pom's build.left-out list, paths under src/main/java).
set -eu
rm -rf target/src-build; mkdir -p target; cp -r src/main/java target/src-build
for f in $1; do rm -rf "target/src-build/$f"; done
