#!/usr/bin/env bash
# Unpacks the AAR libraries into target/ and builds R and resources.ap_ with Debian's aapt.
set -euo pipefail
T=target
rm -rf $T/aar $T/test-aar $T/assets $T/generated-sources/r
mkdir -p $T/aar $T/test-aar $T/assets $T/classes $T/test-classes $T/generated-sources/r

unpack() { # aar, classes dir, unpack dir
  local d=$3/$(basename "$1" .aar)
  unzip -qo "$1" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  [ -d "$d/assets" ] && cp -r "$d/assets/." $T/assets/
  true
}
for a in $T/aars/*.aar; do unpack "$a" $T/classes $T/aar; done
for a in $T/test-aars/*.aar; do [ -f "$a" ] && unpack "$a" $T/test-classes $T/test-aar; done

# aapt1 against the platform's res can't read some newer library res: adapt a copy
for d in $T/aar/*/; do
  [ -d "$d/res" ] || continue
  find "$d/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#' \
    -e '/<item name="android:lStar">/d' -e 's# android:lStar="[^"]*"##' -e 's# lStar="[^"]*"##' \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
  find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E -e 's#"@id/#"@+id/#g' -e 's# android:lStar="[^"]*"##; s# app:lStar="[^"]*"##' {} +
done

# libraries before those they depend on (the first -S wins)
ORDEM="materialdrawer materialize fastadapter-extensions-expandable fastadapter-commons fastadapter iconics-core android-segmented material appcompat appcompat-resources"
libs=()
for n in $ORDEM; do for d in $T/aar/$n-[0-9]*/; do libs+=("$d"); done; done
for d in $T/aar/*/; do case " ${libs[*]} " in *" $d "*) ;; *) libs+=("$d");; esac; done

args=(); pkgs=()
for d in "${libs[@]}"; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -A $T/assets \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $T/generated-sources/r -F $T/resources.ap_
