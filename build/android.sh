#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (called from pom.xml):
#   classes    unpack each AAR (copied to target/aar-files by Maven) and put its classes.jar (and libs/*.jar) into target/classes, where every class path sees them
#   resources  make R.java and the resource apk with Debian's aapt from src/main/res and each AAR's res/,
#              compile the libraries' R classes, and write Robolectric's test_config.properties
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
aars=$target/aars
framework=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

case "$1" in
classes)
  mkdir -p "$target/classes"
  for aar in "$target"/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    [ -d "$aars/$name" ] && continue
    mkdir -p "$aars/$name"
    unzip -qo "$aar" -d "$aars/$name" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'assets/*' 2>/dev/null || true
  done
  for dir in "$aars"/*/; do
    name=$(basename "$dir")
    marker=$aars/.markers/classes-$name
    [ -e "$marker" ] && continue
    for jar in "$dir"classes.jar "$dir"libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || true
    done
    mkdir -p "$aars/.markers" && touch "$marker"
  done
  ;;
resources)
  command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }
  res=$target/aar-res
  stamp=$target/generated-sources/r/.stamp
  newest=$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$base/src/main/assets" "$base/build/android.sh" -newer "$stamp" 2>/dev/null | head -1 || true)
  if [ -e "$stamp" ] && [ -z "$newest" ]; then exit 0; fi
  rm -rf "$res" "$target/r-all" "$target/generated-sources/r"
  mkdir -p "$res" "$target/r-all" "$target/generated-sources/r"
  sargs=(-S "$base/src/main/res")
  packages=()
  for dir in "$aars"/*/; do
    name=$(basename "$dir")
    [ -f "$dir/AndroidManifest.xml" ] || continue
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      cp -r "$dir/res" "$res/$name"
      sargs+=(-S "$res/$name")
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
  done
  # The framework apk here is API 29's: drop what the newer libraries declare for later APIs
  python3 "$base/build/api29res.py" "$res"
  extra=$(printf '%s\n' "${packages[@]}" io.adn.sdk com.brirarix.renderer | sort -u | paste -sd: -)
  assets=()
  [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
  aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 34 \
    -M "$base/src/main/AndroidManifest.xml" "${sargs[@]}" "${assets[@]}" \
    -I "$framework" -J "$target/r-all" -F "$target/resources.ap_" --extra-packages "$extra"
  # the code names animations by type 1 (a newer aapt's order); aapt 1 keeps type 1 for attr: anim is placed at type 2
  # by public.xml and the two are swapped in the apk and the R sources
  python3 "$base/build/retype.py" "$target/resources.ap_" "$target/r-all"
  # androidx.core reads ColorStateListItem_android_lStar, dropped above with the API 31 attribute: it reads the library's own lStar
  find "$target/r-all" -name R.java -exec sed -i -E 's/^( *)public static final int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +
  # The app's own R classes are compiled with the sources; the libraries' R classes go straight to target/classes
  for pkg in com.oblalio.colorfy io.adn.sdk com.brirarix.renderer; do
    d=${pkg//.//}
    mkdir -p "$target/generated-sources/r/$d"
    mv "$target/r-all/$d/R.java" "$target/generated-sources/r/$d/R.java"
  done
  find "$target/r-all" -name R.java > "$target/r-all/files.txt"
  javac -nowarn -encoding UTF-8 -d "$target/classes" @"$target/r-all/files.txt"
  mkdir -p "$target/test-classes/com/android/tools"
  cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.oblalio.colorfy
PROPS
  touch "$stamp"
  ;;
esac
