#!/usr/bin/env bash
# Rewrites copied library res/ trees so that aapt v1 accepts them.
set -euo pipefail
DIR=$1
find "$DIR" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
  # aapt2-era <id name="x"/> -> <item type="id" name="x"/>
  s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  # a format on a framework attr inside declare-styleable re-declares it: drop the format
  s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
  s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
'
# aapt v1 rejects forward references to ids declared later in the same file: declare on use
find "$DIR" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's{="\@id/}{="\@+id/}g'
