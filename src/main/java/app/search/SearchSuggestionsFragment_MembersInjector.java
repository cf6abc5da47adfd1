package app.search;

import com.selnodex.di.AppComponent;

import dagger.MembersInjector;

/** Sets the injected fields of SearchSuggestionsFragment from the app's component (the generated shape). */
public final class SearchSuggestionsFragment_MembersInjector implements MembersInjector<SearchSuggestionsFragment> {

    private final AppComponent c;

    public SearchSuggestionsFragment_MembersInjector(AppComponent c) {
        this.c = c;
    }

    @Override
    public void injectMembers(SearchSuggestionsFragment instance) {
        instance.viewModelFactory = c.get(c.viewModelFactoryProvider);
    }
}
