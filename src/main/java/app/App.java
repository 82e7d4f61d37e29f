/*
 * Builds the single Retrofit TvApi when the process starts and stores it in TvApiHolder, where
 * screens and tests read it.
 */
package app;

import android.app.Application;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import app.api.TvApi;
import app.api.TvApiHolder;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import top.kissm.kk.R;

/**
 * The Application named in the manifest: builds the shared TvApi against the base_url string.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The underscore naming policy maps a field such as vodName to the JSON key vod_name, so
        // model classes need no annotations.
        TvApiHolder.tvApi = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()))
                .build()
                .create(TvApi.class);
    }
}
