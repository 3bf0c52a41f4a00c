package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this exact name. It merges the module mappers, each
 * named by its package; a module mapper is loaded on the first lookup that the others can't
 * answer, and brings in the mappers its collectDependencies names. com.next.nlp is the app
 * module, whose mapper depends on all the others.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.next.nlp");
    addMapper("com.next.common");
    addMapper("com.next.nlp.login");
    addMapper("com.mitetec.erpmodules");
    addMapper("com.mitetec.studentworkspace");
    addMapper("com.mitetec.teacherworkspace");
    addMapper("com.mitetec.livelecture");
    addMapper("com.next");
  }
}
