FRAMEWORK = /usr/share/android-framework-res/framework-res.apk
JUNIT = /usr/share/java/junit4.jar

all: target/snake.ap_
	mkdir -p target/classes
	javac -d target/classes -cp $(JUNIT) $$(find src -name '*.java')
	java -cp target/classes:$(JUNIT) org.junit.runner.JUnitCore com.dorveren.snake.PackageTest

target/snake.ap_: src/main/AndroidManifest.xml $(shell find src/main/res -type f)
	mkdir -p target
	aapt2 compile --dir src/main/res -o target/res.zip
	aapt2 link -o $@ -I $(FRAMEWORK) --manifest src/main/AndroidManifest.xml target/res.zip

.PHONY: all
