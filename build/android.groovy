// Run by gmavenplus-plugin (goal execute, phase initialize) from pom.xml. No hand-run steps.
//  1. unpacks every <type>aar</type> dependency to target/aar/<groupId>-<artifactId>/ and puts its
//     classes.jar (+ libs/*.jar) on the compile/test class paths in place of the .aar,
//  2. rewrites aapt2-only resource syntax in copies of the res dirs so Debian's aapt (v1) accepts it,
//     and drops what the -I framework (Debian's framework-res.apk, API 29) lacks: res dirs qualified
//     -vNN above its API level, android: attrs and @android: references it does not define publicly,
//  3. runs aapt: target/resources.ap_ + R.java for the app, then R.java per library from its R.txt,
//  4. writes com/android/tools/test_config.properties for Robolectric (binary resources),
//  5. un-shades the Kotlin compiler plugins (android-extensions, parcelize) for kotlin-maven-plugin.
import groovy.transform.Field
import java.util.zip.ZipFile

@Field def p = project
@Field File target = new File(p.build.directory)

def prop(String k, String dflt = null) { p.properties.getProperty(k) ?: dflt }

void unzip(File zip, File dest, Closure<Boolean> want = { true }) {
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            if (e.directory || !want(e.name)) return
            File out = new File(dest, e.name)
            if (!out.canonicalPath.startsWith(dest.canonicalPath)) return
            out.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { ins -> out.withOutputStream { it << ins } }
        }
    }
}

// ---- the -I framework: its API level and its public resources ('attr/lStar', 'color/system_accent1_0', ...) ----
@Field int fwApi = Integer.MAX_VALUE
@Field Set<String> fwRes = null
@Field Map<String, Integer> fixCount = new TreeMap().withDefault { 0 }
void loadFramework(String aapt, String apk) {
    fwApi = (([aapt, 'dump', 'badging', apk].execute().text =~ /sdkVersion:'(\d+)'/).with { it.find() ? it.group(1) as int : fwApi })
    fwRes = new HashSet<String>()
    [aapt, 'dump', 'resources', apk].execute().inputStream.eachLine('UTF-8') { l ->
        def m = l =~ /^\s+spec resource 0x\p{XDigit}+ android:(\w+\/\S+): flags=0x(\p{XDigit}+)/
        if (m.find() && (Long.parseLong(m.group(2), 16) & 0x40000000L)) fwRes << m.group(1)   // SPEC_PUBLIC
    }
    if (fwRes.isEmpty()) throw new IllegalStateException("aapt dump resources ${apk}: no public android resources")
}
boolean fwHas(String typeSlashName) { fwRes == null || fwRes.contains(typeSlashName) }
// '@android:color/x', '@*android:color/x', '?android:attr/x', '?android:x' -> 'color/x' / 'attr/x'
boolean fwHasRef(String ref) {
    def m = ref.trim() =~ /^([@?])\*?android:(?:(\w+)\/)?([\w.]+)$/
    !m.find() || fwHas((m.group(2) ?: 'attr') + '/' + m.group(3))
}
@Field String fwRefRe = /[@?]\*?android:(?:\w+\/)?[\w.]+/

// ---- aapt1 compatibility rewrites (work on copies, never on src/main/res) ----
void fixRes(File res) {
    if (!res.isDirectory()) return
    // resources for a newer API than the -I framework: -v30 .. -v34 dirs (version is the last qualifier)
    res.listFiles().findAll { d -> d.isDirectory() && (d.name =~ /-v(\d+)$/).with { it.find() && (it.group(1) as int) > fwApi } }
       .each { d -> d.deleteDir(); fixCount['dirs -vNN > framework API']++ }
    def xmls = []
    res.eachDir { d -> d.eachFileMatch(~/.*\.xml/) { xmls << it } }
    def macros = [:]
    xmls.findAll { it.parentFile.name.startsWith('values') }.each { f ->
        (f.getText('UTF-8') =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() }
    }
    def ids = [] as Set, declared = [] as Set
    xmls.each { f ->
        String s = f.getText('UTF-8'), o = s
        if (f.parentFile.name.startsWith('values')) {
            s = s.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')          // <id> tag
                 .replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
                 .replaceAll(/(?s)\s*<macro name="[^"]+">.*?<\/macro>/, '')                     // <macro>
                 .replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')  // format on android: attr
                 .replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"/, '<attr name="$1"')
                 .replaceAll(/<dimen name="([^"]+)">\s*([-0-9.]+%p?)\s*<\/dimen>/,             // fraction in <dimen>
                             '<item name="$1" type="dimen" format="fraction">$2</item>')
            // <item name="android:X"> in a style, <attr name="android:X"/> in a declare-styleable: X unknown to -I
            s = s.replaceAll(/(?s)\s*<(item|attr)\s+name="android:(\w+)"[^>]*?(?:\/>|>.*?<\/\1>)/) { all, tag, n ->
                if (fwHas('attr/' + n)) return all
                fixCount["values <${tag} name=android:X> X unknown"]++; '' }
            // <color|item|...>@android:color/system_accent1_0</...>: a value that references what -I lacks
            s = s.replaceAll(/(?s)\s*<(\w+)\b[^>]*>\s*(${fwRefRe})\s*<\/\1>/) { all, tag, ref ->
                if (fwHasRef(ref)) return all
                fixCount["values <${tag}> = unknown @android: ref"]++; '' }
            (s =~ /<item[^>]*type="id"[^>]*name="([^"]+)"/).each { declared << it[1] }
            (s =~ /<item[^>]*name="([^"]+)"[^>]*type="id"/).each { declared << it[1] }
        }
        else {   // layout, color, drawable, anim, ...: drop attributes the -I framework cannot resolve
            s = s.replaceAll(/\s+android:(\w+)\s*=\s*"[^"]*"/) { all, n ->
                if (fwHas('attr/' + n)) return all
                fixCount['xml android:X="..." X unknown']++; '' }
            s = s.replaceAll(/\s+[\w:]+\s*=\s*"(${fwRefRe})"/) { all, ref ->
                if (fwHasRef(ref)) return all
                fixCount['xml attr = unknown @android: ref']++; '' }
        }
        if (macros) for (int i = 0; i < 5 && s.contains('@macro/'); i++)
            s = s.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> java.util.regex.Matcher.quoteReplacement(macros[n] ?: all) }
        (s =~ /@\+?id\/([A-Za-z0-9_]+)/).each { ids << it[1] }
        if (s != o) f.write(s, 'UTF-8')
    }
    def missing = (ids - declared).sort()   // aapt1 wants @id/x declared before use (forward refs)
    if (missing) {
        new File(res, 'values').mkdirs()
        new File(res, 'values/zz_aapt1_ids.xml').write('<resources>\n' +
            missing.collect { "  <item type=\"id\" name=\"$it\"/>\n" }.join('') + '</resources>\n', 'UTF-8')
    }
}

long t0 = System.currentTimeMillis()
String aaptExe = prop('aapt.executable', 'aapt')
String framework = prop('aapt.framework')   // project rule: Debian's framework-res.apk (API 29)
if (!framework || !new File(framework).isFile())
    throw new IllegalStateException("aapt.framework '${framework}' is not a file (apt-get install android-framework-res)")
String fwId = "${framework}:${new File(framework).length()}"
File aarRoot = new File(target, 'aar')
File testClassesDir = new File(p.build.testOutputDirectory)
def aarHandler = new org.apache.maven.artifact.handler.DefaultArtifactHandler('aar')
aarHandler.extension = 'aar'; aarHandler.language = 'java'; aarHandler.addedToClasspath = true
def libs = []   // [dir, package, scope]
p.artifacts.findAll { it.type == 'aar' }.each { a ->
    File dir = new File(aarRoot, "${a.groupId}-${a.artifactId}")
    File stamp = new File(dir, '.unpacked')
    String id = "${a.file}:${a.file.length()}:${fwId}"
    if (!stamp.exists() || stamp.text != id) {
        if (fwRes == null) loadFramework(aaptExe, framework)
        dir.deleteDir(); dir.mkdirs()
        unzip(a.file, dir)
        fixRes(new File(dir, 'res'))
        stamp.text = id
    }
    // Put the AAR's classes on every class path Maven builds from now on (kotlinc, kapt, javac, surefire):
    // the resolved Artifact objects are shared by all later mojos of this build, so point this one at
    // classes.jar (or at a folder with classes.jar + libs/*.jar) and mark its type as a class-path type.
    File classes = new File(dir, 'classes.jar')
    def extra = new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: []
    if (extra) {
        File merged = new File(dir, 'all-classes')
        if (!merged.exists()) ([classes] + extra).findAll { it.exists() }.each { unzip(it, merged) }
        classes = merged
    }
    if (!classes.exists()) { classes = new File(dir, 'no-classes'); classes.mkdirs() }
    a.file = classes
    a.artifactHandler = aarHandler
    def m = new File(dir, 'AndroidManifest.xml').getText('UTF-8') =~ /package\s*=\s*"([^"]+)"/
    libs << [dir: dir, pkg: m.find() ? m.group(1) : null, scope: a.scope]
}
log.info("AARs: ${libs.size()} unpacked (${System.currentTimeMillis() - t0} ms)")

// ---- aapt ----
String appPkg = prop('android.package')
File manifest = new File(p.basedir, prop('android.manifest', 'src/main/AndroidManifest.xml'))
File appResSrc = new File(p.basedir, prop('android.res', 'src/main/res'))
File appRes = new File(target, 'res-app')
File genDir = new File(target, 'generated-sources/aapt'), symDir = new File(target, 'aapt-symbols')
File apk = new File(target, 'resources.ap_')
def mainLibs = libs.findAll { it.scope != 'test' }
def resDirs = [appRes] + mainLibs.collect { new File(it.dir, 'res') }.findAll { it.isDirectory() }

// re-run aapt when its command line (framework, AAR set) or any app res file/manifest changed
def cmd = [aaptExe, 'package', '-f', '-m', '--auto-add-overlay',
           '-M', manifest.path, '-I', framework, '-J', genDir.path, '-F', apk.path,
           '--output-text-symbols', symDir.path]
resDirs.each { cmd += ['-S', it.path] }       // first -S wins: app res, then libraries
File assets = new File(p.basedir, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
def state = new StringBuilder(cmd.join(' ')).append('\n')
([manifest] + mainLibs.collect { new File(it.dir, '.unpacked') }).each { state << it << ':' << it.lastModified() << '\n' }
if (appResSrc.isDirectory()) appResSrc.eachFileRecurse(groovy.io.FileType.FILES) { state << it << ':' << it.lastModified() << '\n' }
if (assets.isDirectory()) assets.eachFileRecurse(groovy.io.FileType.FILES) { state << it << ':' << it.lastModified() << '\n' }   // -A files
File aaptStamp = new File(target, 'aapt.stamp')
if (!apk.exists() || !genDir.isDirectory() || !aaptStamp.exists() || aaptStamp.text != state.toString()) {
    appRes.deleteDir(); genDir.deleteDir(); symDir.deleteDir()
    appRes.mkdirs(); genDir.mkdirs(); symDir.mkdirs()
    if (appResSrc.isDirectory()) appResSrc.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        File out = new File(appRes, appResSrc.toPath().relativize(f.toPath()).toString()); out.parentFile.mkdirs(); out.bytes = f.bytes }
    if (fwRes == null) loadFramework(aaptExe, framework)
    fixRes(appRes)
    if (fixCount) log.info("res rewrites for ${framework} (API ${fwApi}): ${fixCount}")
    def proc = cmd.execute()
    def out = new StringBuilder(), err = new StringBuilder()
    proc.waitForProcessOutput(out, err)
    if (proc.exitValue() != 0) {
        apk.delete()
        throw new IllegalStateException("aapt failed (exit ${proc.exitValue()}):\n${err}\n${out}\ncommand: ${cmd.join(' ')}")
    }
    // R.java for each library package, holding only that library's symbols (its R.txt) with the app's ids.
    def values = [:]
    new File(symDir, 'R.txt').eachLine { l -> def t = l.split(' ', 4); if (t.length == 4) values["${t[1]}/${t[2]}"] = [t[0], t[3]] }
    // A styleable that lost an android: attr -I lacks (core's ColorStateListItem android:lStar): put the attr's
    // public id (real in the AAR's R.txt) back into the library's copy of the array, in id order, and shift the
    // indices, so S_android_X is a slot that is never set rather than 0 (which would read another attr).
    int restored = 0
    mainLibs.findAll { new File(it.dir, 'R.txt').exists() }.each { lib ->
        def rows = new File(lib.dir, 'R.txt').readLines()*.split(' ', 4).findAll { it.length == 4 && it[1] == 'styleable' }
        def arrays = rows.findAll { it[0] == 'int[]' }.collectEntries { [it[2], it[3].replaceAll(/[{}\s]/, '').split(',').findAll()] }
        def owner = { String n -> arrays.keySet().findAll { n.startsWith(it + '_') }.max { it.length() } }
        rows.findAll { it[0] == 'int' && !values["styleable/${it[2]}"] && it[2].contains('_android_') }.each { r ->
            String st = owner(r[2]), id = st ? arrays[st][r[3] as int] : null
            def linked = st ? values["styleable/${st}"] : null
            if (!linked || !(id ==~ /0x0?1\p{XDigit}{6}/)) return          // only framework (0x01......) ids
            if (fwHas("attr/${r[2].substring(st.length() + 9)}")) return   // -I has it: the linked array dropped it (an older copy's extra attr)
            def ids = linked[1].replaceAll(/[{}\s]/, '').split(',').findAll() as List
            int pos = ids.findIndexOf { Long.decode(it) > Long.decode(id) }; if (pos < 0) pos = ids.size()
            ids.add(pos, id)
            values["styleable/${st}"] = ['int[]', '{ ' + ids.join(', ') + ' }']
            rows.findAll { it[0] == 'int' && owner(it[2]) == st }.each { e ->
                def v = values["styleable/${e[2]}"]
                if (v && (v[1] as int) >= pos) values["styleable/${e[2]}"] = ['int', ((v[1] as int) + 1) as String]
            }
            values["styleable/${r[2]}"] = ['int', pos as String]
            restored++
        }
    }
    def byPkg = [:].withDefault { new TreeMap() }
    int missing = 0
    mainLibs.findAll { it.pkg && it.pkg != appPkg && new File(it.dir, 'R.txt').exists() }.each { lib ->
        new File(lib.dir, 'R.txt').eachLine { l ->
            def t = l.split(' ', 4)
            if (t.length != 4) return
            def v = values["${t[1]}/${t[2]}"]
            if (v == null) { missing++; v = [t[0], t[0] == 'int[]' ? '{ }' : '0'] }   // symbol the linked res lacks
            byPkg[lib.pkg]["${t[1]}/${t[2]}"] = v
        }
    }
    byPkg.each { pkg, syms ->
        def sb = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
        syms.groupBy { k, v -> k.split('/')[0] }.each { type, entries ->
            sb << "  public static final class ${type} {\n"
            entries.each { k, v -> sb << "    public static final ${v[0]} ${k.split('/')[1]} = ${v[1]};\n" }
            sb << "  }\n"
        }
        sb << "}\n"
        File f = new File(genDir, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs(); f.write(sb.toString(), 'UTF-8')
    }
    aaptStamp.text = state.toString()
    log.info("aapt: ${apk.name} + R for ${appPkg} and ${byPkg.size()} library packages, " +
             "${missing} library R.txt symbols absent from the linked resources (set to 0), " +
             "${restored} styleable android: attrs re-inserted (${System.currentTimeMillis() - t0} ms)")
}
p.addCompileSourceRoot(genDir.path)

// ---- the app's sources less the pom's exclude list (app.excludes: one path a line, relative to app.src.pkg) ----
// Mirrored as symbolic links into target/included-sources, which replaces src/main/java as a source root.
File srcRoot = new File(p.basedir, 'src/main/java')
File pkgRoot = new File(srcRoot, prop('app.src.pkg', ''))
File included = new File(target, 'included-sources')
def excludes = prop('app.excludes', '').readLines()*.trim().findAll { it && !it.startsWith('#') }
        .collect { new File(pkgRoot, it).canonicalPath }
excludes.findAll { !new File(it).exists() }.each { log.warn("app.excludes: no such file or folder ${it}") }
included.deleteDir(); included.mkdirs()
int linked = 0
srcRoot.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    String path = f.canonicalPath
    if (excludes.any { path == it || path.startsWith(it + File.separator) }) return
    File out = new File(included, srcRoot.toPath().relativize(f.toPath()).toString())
    out.parentFile.mkdirs()
    java.nio.file.Files.createSymbolicLink(out.toPath(), f.toPath().toAbsolutePath())
    linked++
}
p.compileSourceRoots.remove(srcRoot.path)
p.addCompileSourceRoot(included.path)
// stand-ins for libraries no registry serves (README: "Stand-ins in stubs/")
File stubsSrc = new File(p.basedir, 'stubs/java')
if (stubsSrc.isDirectory()) p.addCompileSourceRoot(stubsSrc.path)
log.info("sources: ${linked} files in the build, ${excludes.size()} exclude lines")

// ---- Robolectric: binary resources via the build-system API ----
File cfg = new File(testClassesDir, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def props = new Properties()
props['android_merged_manifest'] = manifest.absolutePath
props['android_resource_apk'] = apk.absolutePath
props['android_custom_package'] = appPkg
cfg.withWriter('ISO-8859-1') { props.store(it, 'generated by build/android.groovy') }

// ---- un-shade Kotlin compiler plugins published for the embeddable compiler ----
File kp = new File(target, 'kotlin-plugins'); kp.mkdirs()
File rules = new File(kp, 'rules.txt'); rules.text = 'rule org.jetbrains.kotlin.com.intellij.** com.intellij.@1\n'
pluginArtifacts.findAll { it.artifactId in ['kotlin-android-extensions', 'kotlin-parcelize-compiler'] }.each { a ->
    File out = new File(kp, "${a.artifactId}.jar")
    if (!out.exists() || out.lastModified() < a.file.lastModified())
        new org.pantsbuild.jarjar.Main().process(rules, a.file, out)
}
log.info("android.groovy done in ${System.currentTimeMillis() - t0} ms")
