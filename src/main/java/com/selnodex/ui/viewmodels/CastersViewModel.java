package com.selnodex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ji.a_2;

import x4.a0_2;

/**
 * Takes no inputs and keeps no reference to anything its constructor creates. Its only state is
 * disposables, which onCleared still clears.
 */
public class CastersViewModel extends ViewModel {

    public final a_2 disposables = new a_2();

    public CastersViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        a0_2.b_2.a_2 builder = new a0_2.b_2.a_2();
        builder.d = false;
        builder.b(12);
        builder.b = 12;
        builder.c = 12;
        builder.a();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.disposables.d();
    }
}
