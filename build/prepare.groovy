// The Android part of the build, run by gmavenplus before compiling:
// 1. each AAR dependency is unpacked under target/aar; its classes.jar takes the AAR's place on the class path;
// 2. aapt compiles src/main/res with every AAR's res/ against Debian's framework-res.apk into target/resources.ap_,
//    and writes R for the app's package, the extra packages named below and every AAR's package;
// 3. Robolectric is told where the manifest and the compiled resources are (test_config.properties);
// 4. kotlinc, which runs first, is given each source file that the compiler's exclude list leaves in;
//    after it, src/main/java takes their place for javac (the pom's java-sources step).
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile
import groovy.xml.XmlSlurper

def base = project.basedir
def target = new File(project.build.directory)
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'

def resDirs = []
def packages = new LinkedHashSet(['air.com.nbcuni.com.quatelin.liveextra'])
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aar/${a.groupId}-${a.artifactId}-${a.version}")
    if (!dir.exists()) {
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                def out = new File(dir, e.name)
                if (e.directory) { out.mkdirs(); return }
                out.parentFile.mkdirs()
                out.withOutputStream { os -> os << zip.getInputStream(e) }
            }
        }
    }
    def classes = new File(dir, 'classes.jar')
    if (classes.exists()) {
        a.file = classes
        a.artifactHandler = jarHandler
    }
    def res = new File(dir, 'res')
    if (res.directory && res.list().length > 0) {
        resDirs << res
        // aapt 1 reads neither <id name=".."/> nor a format given again to an android: attribute
        res.eachDirMatch(~/values.*/) { values ->
            values.eachFileMatch(~/.*\.xml/) { f ->
                def text = f.text
                def fixed = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                        .replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
                if (fixed != text) f.text = fixed
            }
        }
        // nor an id that a layout names before it defines it
        res.eachDirMatch(~/(layout|xml).*/) { layouts ->
            layouts.eachFileMatch(~/.*\.xml/) { f ->
                def text = f.text
                def fixed = text.replace('"@id/', '"@+id/')
                if (fixed != text) f.text = fixed
            }
        }
    }
    def rtxt = new File(dir, 'R.txt')
    if (rtxt.exists() && rtxt.length() > 0) {
        packages << new XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
    }
}

def manifest = new File(base, 'src/main/AndroidManifest.xml')
def rDir = new File(target, 'generated-sources/r')
def apk = new File(target, 'resources.ap_')
rDir.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', project.properties['framework.res'],
           '-J', rDir.path, '-F', apk.path, '--extra-packages', packages.join(':')]
def appRes = new File(base, 'src/main/res')
if (appRes.directory) cmd += ['-S', appRes.path]
def assets = new File(base, 'src/main/assets')
if (assets.directory) cmd += ['-A', assets.path]
resDirs.each { cmd += ['-S', it.path] }
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n" + err)
project.addCompileSourceRoot(rDir.path)
// the start (README) runs from the test class path beside the tests
project.addTestCompileSourceRoot(new File(base, 'src/start/java').path)

def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${manifest.path}
android_resource_apk=${apk.path}
android_merged_assets=${assets.path}
android_custom_package=com.nbcuni.quatelin.gold
"""

def compiler = project.build.pluginsAsMap['org.apache.maven.plugins:maven-compiler-plugin']
def excludes = compiler.configuration.getChild('excludes').children.collect { it.value.trim() } as Set
def src = new File(base, 'src/main/java')
src.eachFileRecurse { f ->
    def rel = src.toPath().relativize(f.toPath()).toString()
    if ((rel.endsWith('.kt') || rel.endsWith('.java')) && !excludes.contains(rel)) project.addCompileSourceRoot(f.path)
}
