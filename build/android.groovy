// Run by gmavenplus at `initialize`: puts the classes of every AAR dependency on Maven's class
// paths, links the app's and the libraries' resources with Debian's aapt (R classes and
// target/resources.ap_) and writes the configuration Robolectric reads.
import groovy.xml.XmlSlurper
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import java.util.zip.ZipEntry

def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')
def resDirs = []
def packages = [] as LinkedHashSet
def ownPackage = 'com.torlatra.nicatributos'

def fixRes = { File dir ->
    dir.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.getText('UTF-8')
        def n = t.replaceAll(/(?s)<item name="android:lStar">.*?<\/item>/, '')
                 .replaceAll(/<attr name="android:lStar"\s*\/>/, '')
                 .replaceAll(/android:lStar="[^"]*"/, '')
                 .replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        if (n != t) f.setText(n, 'UTF-8')
    }
}

project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
    def jar = new File(dir, 'classes-all.jar')
    if (!jar.exists()) {
        dir.mkdirs()
        def zip = new ZipFile(a.file)
        def names = [] as Set
        jar.withOutputStream { os ->
            def out = new ZipOutputStream(os)
            zip.entries().findAll { !it.directory }.each { e ->
                if (e.name == 'classes.jar' || (e.name.startsWith('libs/') && e.name.endsWith('.jar'))) {
                    def inner = new java.util.zip.ZipInputStream(zip.getInputStream(e))
                    for (def ie = inner.nextEntry; ie != null; ie = inner.nextEntry) {
                        if (ie.directory || !names.add(ie.name)) continue
                        out.putNextEntry(new ZipEntry(ie.name)); out << inner; out.closeEntry()
                    }
                } else if (e.name.startsWith('res/') || e.name == 'AndroidManifest.xml' || e.name == 'R.txt') {
                    def f = new File(dir, e.name); f.parentFile.mkdirs()
                    f.withOutputStream { it << zip.getInputStream(e) }
                }
            }
            if (names.isEmpty()) { out.putNextEntry(new ZipEntry('META-INF/empty')); out.closeEntry() }
            out.close()
        }
        zip.close()
        def res = new File(dir, 'res')
        if (res.exists()) fixRes(res)
    }
    a.file = jar
    def handler = new DefaultArtifactHandler('aar')
    handler.addedToClasspath = true
    handler.extension = 'jar'
    handler.language = 'java'
    a.artifactHandler = handler
    if (a.scope == 'test') return
    def res = new File(dir, 'res')
    if (res.exists() && res.list().length > 0) resDirs << res
    def rtxt = new File(dir, 'R.txt')
    def manifest = new File(dir, 'AndroidManifest.xml')
    if (rtxt.exists() && rtxt.length() > 0 && manifest.exists()) {
        def pkg = new XmlSlurper().parse(manifest).@package.text()
        // coil.base's R ships in src/main/java with its own id value.
        if (pkg && pkg != 'coil.base' && pkg != ownPackage) packages << pkg
    }
}

def gen = new File(target, 'generated-sources/r')
gen.mkdirs()

// Source roots: src/main/java, the R classes and the stand-ins of stubs/java.
def roots = project.compileSourceRoots
[gen, new File(base, 'stubs/java')].each { if (it.exists() && !roots.contains(it.path)) roots.add(it.path) }
// The stand-in server of stubs/server is started by the tests that need it.
def server = new File(base, 'stubs/server')
if (server.exists() && !project.testCompileSourceRoots.contains(server.path)) project.addTestCompileSourceRoot(server.path)

def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-J', gen.path, '-F', new File(target, 'resources.ap_').path,
           '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
def assets = new File(base, 'src/main/assets')
if (assets.exists()) cmd += ['-A', assets.path]
if (packages) cmd += ['--extra-packages', packages.join(':')]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessOutput(new StringBuffer(), err)
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n" + err)
// androidx.core reads R.styleable.ColorStateListItem_android_lStar, which goes with the stripped
// android:lStar: it takes the index of the library's own lStar, so colour lists read as before API 31.
def coreR = new File(gen, 'androidx/core/R.java')
coreR.text = coreR.text.replaceFirst(/(public static final int ColorStateListItem_lStar = \d+;)/,
        '$1 public static final int ColorStateListItem_android_lStar = ColorStateListItem_lStar;')

def cfg = new File(target, 'test-classes/com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}\n" +
        "android_resource_apk=${new File(target, 'resources.ap_').path}\n" +
        "android_custom_package=${ownPackage}\n"
