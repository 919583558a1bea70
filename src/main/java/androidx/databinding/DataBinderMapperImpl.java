package androidx.databinding;

/**
 * The app's data binding mapper, as the data binding compiler writes it: DataBindingUtil loads this class and
 * asks the app module's mapper, which brings in the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elvotia.air.v2.DataBinderMapperImpl());
    }
}
