set -e
m=~/.m2/repository
mvn -B test-compile
rm -rf target/res && cp -r src/main/res target
awk '/ class / { t = $5 } / int / { n = $4; i = substr($6, 1, 10)
    if (t == "id") d = d "<item type=\"id\" name=\"" n "\" />\n"
    p = p "<public type=\"" t "\" name=\"" n "\" id=\"" i "\" />\n" }
    END { printf "<resources>\n%s%s</resources>\n", d, p }' \
    src/main/java/com/sellerex/books2303/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/app.ap_ \
    -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar
unzip -oq $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn -B surefire:test
