# Unpacks each AAR that Maven resolved, puts its classes on the class path and makes R with Debian's aapt.
cd target && mkdir -p gen classes aar && res= && pkgs=
for aar in $(sed -n 's/.*aar\.path=//p' deps); do
  dir=aar/$(basename $aar .aar)
  unzip -qo $aar -d $dir
  [ -f $dir/classes.jar ] && unzip -qo $dir/classes.jar -d classes
  [ -d $dir/res ] && res="$res -S $dir/res"
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $res \
  -J gen -F resources.apk --extra-packages ${pkgs#:}
