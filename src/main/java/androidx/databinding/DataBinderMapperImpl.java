package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this exact name. It merges the module mappers; each one
 * brings in the mappers its collectDependencies names.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.next.common.DataBinderMapperImpl());
    addMapper(new com.next.nlp.login.DataBinderMapperImpl());
    addMapper(new com.mitetec.erpmodules.DataBinderMapperImpl());
    addMapper(new com.mitetec.studentworkspace.DataBinderMapperImpl());
    addMapper(new com.mitetec.teacherworkspace.DataBinderMapperImpl());
    addMapper(new com.next.DataBinderMapperImpl());
  }
}
