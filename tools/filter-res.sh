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
# the old support library (com.android.support.*, beside androidx) re-declares attrs that androidx
# declares with more formats/values: there keep only a reference to the androidx declaration
OLD=$(ls -d "$DIR"/com.android.support.* 2>/dev/null || true)
if [ -n "$OLD" ]; then
  NAMES=$(cat "$DIR"/androidx.*/values*/*.xml 2>/dev/null | grep -o '<attr [^>]*name="[^":]*"' | sed 's/.*name="//;s/"$//' | sort -u | paste -sd'|' - || true)
  find $OLD -path '*/values*' -name '*.xml' -print0 | NAMES="$NAMES" xargs -0 -r perl -0pi -e '
    BEGIN { %n = map { $_ => 1 } split /\|/, $ENV{NAMES}; }
    $a = qr{<attr\b[^>]*?\bname="([^"]+)"[^>]*?(?:/>|>.*?</attr>)}s;
    s{(<declare-styleable\b.*?</declare-styleable>)}{ my $b = $1; $b =~ s{$a}{$n{$1} ? "<attrREF name=\"$1\"/>" : $&}ge; $b }gse;
    s{\s*$a}{$n{$1} ? "" : $&}ge;
    s{<attrREF }{<attr }g;
  '
fi
