// Run by gmavenplus-plugin (goal execute, phase process-sources, after kapt) from pom.xml.
// Room's compiler (kapt) writes an _Impl for every DAO of each @Database; the sources already hold some of
// them (generated earlier, e.g. ArticlesCacheDao_Impl.java). Each class must be built once: a class kapt
// generated that already stands in the included sources is removed from kapt's output.
File target = new File(project.build.directory)
File kaptOut = new File(target, 'generated-sources/kapt/compile')
File included = new File(target, 'included-sources')
int dropped = 0
if (kaptOut.isDirectory()) kaptOut.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    String rel = kaptOut.toPath().relativize(f.toPath()).toString()
    if (new File(included, rel).exists()) { f.delete(); dropped++ }
}
log.info("kapt-dedupe: ${dropped} generated classes already in the sources")
