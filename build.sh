#!/bin/bash
set -e
npm i
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
S="-S ../src/main/res -S $C/res"
P=com.getcapacitor.android
for a in lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; mv $d/classes.jar $d.jar
  [ -d $d/res ] || continue
  S+=" -S $d/res"; P+=:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
done
sed -i 's/<id name=/<item type="id" name=/g' lib/*/res/values/values.xml
mkdir -p gen classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml $S -A ../src/main/assets -A $C/assets \
  -I lib/android-all-*.jar -F res.apk -J gen --extra-packages $P
rm gen/com/syriza/kalyan999matkaapp/R.java
javac -d classes -cp "lib/*" $(find ../src $C/java gen -name '*.java')
echo android_resource_apk=res.apk > classes/com/android/tools/test_config.properties
java -cp "classes:lib/*" org.junit.runner.JUnitCore com.syriza.kalyan999matkaapp.MainActivityTest
