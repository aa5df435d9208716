package androidx.databinding;

/**
 * What the data-binding compiler generates in every app: the mapper DataBindingUtil loads by name,
 * handing each layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.app.maruhan.DataBinderMapperImpl());
    }
}
