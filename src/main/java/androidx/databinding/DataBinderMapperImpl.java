package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: the app module's mapper, which brings in the mappers of the
 * other modules and libraries through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zenlarel.ainur.DataBinderMapperImpl());
  }
}
