package uf;

/** ViewModelProvider under its shrunk name; m is get(modelClass, key). */
public class m_2 extends viewmodels.ModelProvider {
    public m_2(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras extras) {
        super(store, factory, extras);
    }

    public <T extends androidx.lifecycle.ViewModel> T m(Object modelClass, String key) { return get(modelClass, key); }
}
