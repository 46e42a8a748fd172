// Run by gmavenplus-plugin from pom.xml, twice around kapt (property roomImpl = hold | restore).
// Room's compiler (kapt) writes an _Impl for every DAO of each @Database, but the sources already hold
// some of them, generated earlier (e.g. ArticlesCacheDao_Impl.java); javac inside kapt rejects a class it
// generates when the same class stands in the sources. Each class must be built once, so:
//  hold (generate-sources, before kapt): the sources' Room _Impl files step out of target/included-sources;
//  restore (generate-resources, after kapt in process-sources): kapt's copies of those classes are dropped, the sources' come back.
File target = new File(project.build.directory)
File kaptOut = new File(target, 'generated-sources/kapt/compile')
File included = new File(target, 'included-sources')
File held = new File(target, 'room-impl-held')
String mode = binding.hasVariable('roomImpl') ? binding.getVariable('roomImpl') : properties.getProperty('roomImpl')
if (mode == 'hold') {
    held.deleteDir(); held.mkdirs()
    int n = 0
    included.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (f.name.endsWith('_Impl.java') && f.text.contains('androidx.room.')) {
            File to = new File(held, included.toPath().relativize(f.toPath()).toString())
            to.parentFile.mkdirs()
            java.nio.file.Files.move(f.toPath(), to.toPath())
            n++
        }
    }
    log.info("room-impl: ${n} generated Room classes of the sources held out of kapt")
} else {
    int n = 0
    if (held.isDirectory()) held.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        String rel = held.toPath().relativize(f.toPath()).toString()
        new File(kaptOut, rel).delete()
        File back = new File(included, rel)
        back.parentFile.mkdirs()
        java.nio.file.Files.move(f.toPath(), back.toPath())
        n++
    }
    log.info("room-impl: ${n} classes taken from the sources, kapt's copies dropped")
}
