// Android steps of the Maven build, run in the initialize phase (see README "Build"):
//  1. unpack every AAR, fix its res for Debian's aapt2 (API 29), put its classes.jar on the class path;
//  2. merge the app manifest with the libraries' manifests;
//  3. write the aapt2 overlay list and the R packages;
//  4. copy src/main/java less not-in-build.txt into target/src-included, the compile source root;
//  5. turn the ids of the first commit's R*.java copies into aapt2 --stable-ids.
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def target = new File(project.build.directory)
def base = project.basedir
def fixups = (session.userProperties['aar.fixups'] ?: project.properties['aar.fixups'] ?: 'true') != 'false'
def aarRoot = new File(target, 'aars'); aarRoot.mkdirs()
def handler = new DefaultArtifactHandler('aar'); handler.addedToClasspath = true

def fixRes = { File res ->
    res.eachDir { d ->
        def m = d.name =~ /-v(\d+)/
        if (m.find() && (m.group(1) as int) >= 30) d.deleteDir()
    }
    def macros = [:]
    res.eachFileRecurse { f ->
        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
            def t = f.text
            (t =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { all, n, v -> macros[n] = v }
        }
    }
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.text, o = t
        t = t.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')
        macros.each { n, v -> t = t.replace("@macro/" + n, v) }
        t = t.replace('<attr name="android:lStar"/>', '<attr name="android_lStar"/>')
        t = t.replaceAll(/\s+android:lStar="[^"]*"/, '')
        if (t != o) f.text = t
    }
    def stub = new File(res, 'values/zz_lstar_stub.xml')
    stub.parentFile.mkdirs()
    stub.text = '<resources><attr name="android_lStar" format="float"/></resources>\n'
}

def aars = project.artifacts.findAll { it.type == 'aar' }
def libManifests = [], overlays = [], packages = [] as LinkedHashSet
// the libraries' assets, then the app's over them, go into the resources apk (aapt2 link -A takes one folder here)
def assets = new File(target, 'merged/assets'); assets.deleteDir(); assets.mkdirs()
def copyTree = { File from -> from.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def to = new File(assets, from.toPath().relativize(f.toPath()).toString()); to.parentFile.mkdirs(); to.bytes = f.bytes } }
aars.sort { -(it.dependencyTrail?.size() ?: 0) }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}")
    def stamp = new File(dir, '.stamp')
    def want = "${a.version} ${fixups}"
    if (!stamp.exists() || stamp.text != want) {
        dir.deleteDir(); dir.mkdirs()
        def zip = new ZipFile(a.file)
        zip.entries().each { e ->
            def out = new File(dir, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> os << zip.getInputStream(e) }
        }
        zip.close()
        def res = new File(dir, 'res')
        if (fixups && res.isDirectory()) fixRes(res)
        stamp.text = want
    }
    def classes = new File(dir, 'classes.jar')
    if (classes.exists()) { a.file = classes; a.artifactHandler = handler }
    def res = new File(dir, 'res')
    def test = a.scope == 'test'
    if (!test && new File(dir, 'assets').isDirectory()) copyTree(new File(dir, 'assets'))
    if (!test && res.isDirectory() && res.list().length > 0) overlays << new File(target, "aapt2/libs/${dir.name}.zip").path
    def man = new File(dir, 'AndroidManifest.xml')
    if (!test && man.exists()) {
        libManifests << man
        def rtxt = new File(dir, 'R.txt')
        if (rtxt.exists() && rtxt.length() > 0) {
            def pkg = (man.text =~ /package="([^"]+)"/)
            if (pkg.find()) packages << pkg.group(1)
        }
    }
}

def appAssets = new File(base, 'src/main/assets')
if (appAssets.isDirectory()) copyTree(appAssets)

// 2. manifest merge
def merged = new File(target, 'merged/AndroidManifest.xml'); merged.parentFile.mkdirs()
def appPkg = project.properties['app.package']
def margs = ['--main', new File(base, 'src/main/AndroidManifest.xml').path]
libManifests.each { margs += ['--libs', it.path] }
margs += ['--remove-tools-declarations', '--property', "PACKAGE=${appPkg}", '--out', merged.path]
def rc = new com.android.manifmerger.Merger().process(margs as String[])
if (rc != 0) throw new RuntimeException("manifest merge failed: ${rc}")

// 3. overlays and R packages
def aaptDir = new File(target, 'aapt2'); aaptDir.mkdirs()
new File(aaptDir, 'overlays.txt').text = overlays.join(' ')
packages.remove(appPkg)
project.properties['aar.packages'] = packages.join(':')

// 4. the compile source root: src/main/java less not-in-build.txt, plus stubs/java
def src = new File(base, 'src/main/java')
def listed = new File(base, 'not-in-build.txt').readLines()*.trim().findAll { it && !it.startsWith('#') }
def files = [] as Set, dirs = []
listed.each { it.endsWith('/') ? dirs << it : files << it }
def inc = new File(target, 'src-included')
inc.deleteDir(); inc.mkdirs()
int n = 0
src.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = src.toPath().relativize(f.toPath()).toString().replace('\\', '/')
    if (files.contains(rel) || dirs.any { rel.startsWith(it) }) return
    def out = new File(inc, rel)
    out.parentFile.mkdirs()
    java.nio.file.Files.copy(f.toPath(), out.toPath())
    n++
}
log.info("src-included: ${n} files of src/main/java in the build")
project.compileSourceRoots.clear()
project.addCompileSourceRoot(inc.path)
def stubs = new File(base, 'stubs/java')
if (stubs.isDirectory()) project.addCompileSourceRoot(stubs.path)
project.addCompileSourceRoot(new File(target, 'generated-sources/r').path)
def server = new File(base, 'stubs/server/java')
if (server.isDirectory()) project.addTestCompileSourceRoot(server.path)

// 5. stable ids from the first commit's R copies (R.java nested classes and top-level R$type files)
def ids = [:], used = [:] as HashMap, types = [:]
src.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    if (!(f.name ==~ /R(\$\w+)?(\.\d+)?\.java/)) return
    def type = null
    def top = (f.name =~ /^R\$(\w+)/)
    if (top.find()) type = top.group(1)
    f.eachLine { line ->
        def c = (line =~ /class\s+(\w+)\s*\{/)
        if (c.find() && c.group(1) != 'R') type = c.group(1).replaceAll(/^R\$/, '')
        def m = (line =~ /int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;/)
        if (m.find() && type && type != 'styleable') {
            def v = m.group(2).startsWith('0x') ? Long.parseLong(m.group(2).substring(2), 16) : Long.parseLong(m.group(2))
            def key = "${type}/${m.group(1)}"
            if (ids.containsKey(key) || used.containsKey(v) || (v >>> 24) != 0x7f) return
            def t = (v >> 16) & 0xff
            if (types.containsKey(type) ? types[type] != t : types.containsValue(t)) return
            types[type] = t
            ids[key] = v; used[v] = key
        }
    }
}
new File(aaptDir, 'stable-ids.txt').text = ids.collect { k, v -> "${appPkg}:${k} = 0x${Long.toHexString(v)}" }.join('\n') + '\n'

