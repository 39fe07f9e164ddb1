#!/usr/bin/env bash
# Run by Maven (generate-sources) after dependency:copy-dependencies put the AARs into
# target/aar/{main,test}/*.aar. It
#  1. unzips each AAR to target/aar/<scope>/<name>/ and merges its classes.jar (+ libs/*.jar)
#     into target/classes (main) or target/test-classes (test-only AARs): the class path;
#  2. compiles src/main/res plus every AAR's res/ with Debian's aapt (v1) into
#     target/resources.ap_ and target/generated-sources/r/<app package>/R.java;
#  3. writes R.java for each AAR package from the AAR's R.txt (the symbols its code uses);
#  4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
# usage: aapt-res.sh <project dir> <build dir> <app package> <android-all jar>
set -euo pipefail
base=$1 out=$2 pkg=$3 androidall=$4
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
for t in aapt unzip javap perl; do
  command -v $t >/dev/null || { echo "$t missing (apt-get install -y aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$fw" ] || { echo "$fw missing: apt-get install -y android-framework-res" >&2; exit 1; }

res=(-S "$base/src/main/res")  # leftmost -S wins on duplicates: the app's own res first
for scope in main test; do
  classes=$out/classes; [ $scope = test ] && classes=$out/test-classes
  mkdir -p "$classes"
  for aar in "$out/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qqo "$j" -d "$classes"
    done
    [ $scope = main ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && res+=(-S "$d/res")
  done
done
rm -f "$out/classes/META-INF/MANIFEST.MF" "$out/test-classes/META-INF/MANIFEST.MF"

# AAPT2-era resource syntax that aapt v1 rejects: <id name=".."/>, format= on android: attrs,
# fractions in <dimen>, and <macro> (Material >= 1.9: each @macro/NAME is replaced by its text)
find "$out"/aar/main/*/res -path '*/values*/*.xml' -exec sed -i -E \
  -e 's#<id([[:space:]])#<item type="id"\1#g; s#</id>#</item>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
  -e 's#<dimen name="([^"]+)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
find "$out"/aar/main/*/res -name '*.xml' -print0 | xargs -0 -r perl -e '
  my (%m, %t);
  for my $f (@ARGV) { open my $h, "<", $f or die; local $/; $t{$f} = <$h>;
    $m{$1} = $2 while $t{$f} =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs }
  exit 0 unless %m;
  for my $f (@ARGV) { my $s = $t{$f}; next unless $s =~ m{\@macro/|<macro};
    $s =~ s{^[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>[ \t]*\n}{}gms;
    for (1 .. 5) { last unless $s =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge }
    open my $w, ">", $f or die; print $w $s; close $w }'

# aapt v1 rejects a forward @id/x when a layout declares x only later with @+id/x
ids=$out/aar/ids/res/values
mkdir -p "$ids"
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$base/src/main/res" "$out"/aar/main/*/res 2>/dev/null | sort -u |
    sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'; } > "$ids/ids.xml"
res+=(-S "$out/aar/ids/res")

# Public framework resources newer than API 29 (android:lStar used by androidx.core >= 1.7,
# @android:color/system_* used by Material >= 1.5, ...): a stub package "android" that declares
# them with their real ids, taken from android-all's android.R classes, as a second -I
stub=$out/aar/framework-stub
rm -rf "$stub" && mkdir -p "$stub/res/values" "$stub/classes"
echo '<manifest package="android"/>' > "$stub/AndroidManifest.xml"
unzip -qqo "$androidall" 'android/R$*.class' -d "$stub/classes"
aapt dump resources "$fw" | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\)\/\([^:]*\):.*/\1 \2/p' |
  tr . _ > "$stub/api29.txt"
javap -constants -cp "$stub/classes" $(cd "$stub/classes" && ls android/R\$*.class | sed 's/\.class$//; s#/#.#g') |
  awk 'NR == FNR { have[$1 " " $2]; next }
    /^public final class android\.R\$/ { type = $4; sub(/.*\$/, "", type); next }
    / static final int [A-Za-z0-9_]+ = -?[0-9]+;/ {
      name = $5; id = $7; sub(/;/, "", id)
      if (type == "styleable" || (type " " name) in have) next
      if (type == "attr") v = "<attr name=\"" name "\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>"
      else if (type == "id") v = "<item type=\"id\" name=\"" name "\"/>"
      else if (type == "color" || type == "drawable") v = "<" type " name=\"" name "\">#00000000</" type ">"
      else if (type == "dimen") v = "<dimen name=\"" name "\">0dp</dimen>"
      else if (type == "bool") v = "<bool name=\"" name "\">false</bool>"
      else if (type == "string") v = "<string name=\"" name "\">" name "</string>"
      else if (type == "integer") v = "<integer name=\"" name "\">0</integer>"
      else if (type == "array") v = "<array name=\"" name "\"/>"
      else next
      printf "  %s\n  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", v, type, name, id }
    BEGIN { print "<resources>" } END { print "</resources>" }' "$stub/api29.txt" - > "$stub/res/values/public.xml"
aapt package -f -x -M "$stub/AndroidManifest.xml" -S "$stub/res" -F "$stub/stub.apk"

python3 "$base/tools/pin-ids.py" "$base"

gen=$out/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$fw" -I "$stub/stub.apk" -J "$gen" --output-text-symbols "$out/aar" -F "$out/resources.ap_" \
  2> >(grep -vE 'ResourceType W|Package not found for resource #0101|^$' >&2)

# R classes for the AAR packages: like AGP, only the symbols each AAR's R.txt lists, with the ids
# of the app's table (aapt's --extra-packages would put all ~40k ids into every package's R.java)
nr=0
for d in "$out"/aar/main/*/; do
  p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$p" ] && [ "$p" != "$pkg" ] && [ -s "$d/R.txt" ] || continue
  [ -f "$gen/${p//.//}/R.java" ] && continue   # several AARs may share a package
  mkdir -p "$gen/${p//.//}"
  awk -v pkg="$p" '
    NR == FNR { k = $1 " " $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); app[k] = v; next }
    FNR == 1  { print "package " pkg ";\n\npublic final class R {" }
    { k = $1 " " $2 " " $3
      if (!(k in app)) { miss++; next }  # stale entry of an older dependency version
      if ($2 != type) { if (type != "") print "  }"; type = $2; print "  public static final class " type " {" }
      v = app[k]; if ($1 == "int[]") { gsub(/[{}]/, "", v); v = "{" v "}" }
      print "    public static final " $1 " " $3 " = " v ";" }
    END { if (type != "") print "  }"; print "}"
          if (miss) print pkg ": skipped " miss " R.txt symbols that no resource defines" > "/dev/stderr" }' \
    "$out/aar/R.txt" <(sort -s -k2,2 "$d/R.txt") > "$gen/${p//.//}/R.java"
  nr=$((nr + 1))
done

cfg=$out/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=$pkg
PROPS
echo "aapt-res: $(( ${#res[@]} / 2 )) res dirs, $nr library R classes -> $out/resources.ap_"
