package com.jalnotia.calender.holidaycalender;

import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import okhttp3.ResponseBody;

/** A response body (okhttp3); as a Gson model it holds the JSON text it was read from. */
@JsonAdapter(AppListResponse.JsonText.class)
public final class AppListResponse {
    private final ResponseBody body;

    AppListResponse(ResponseBody body) {
        this.body = body;
    }

    public BufferedSource source() {
        return new BufferedSource(body.source());
    }

    public MediaType contentType() {
        okhttp3.MediaType type = body.contentType();
        return type == null ? null : new MediaType(type);
    }

    public String string() throws IOException {
        return body.string();
    }

    static final class JsonText extends TypeAdapter<AppListResponse> {
        @Override
        public void write(JsonWriter out, AppListResponse value) throws IOException {
            out.jsonValue(value.string());
        }

        @Override
        public AppListResponse read(JsonReader in) {
            String json = new JsonParser().parse(in).toString();
            return new AppListResponse(ResponseBody.create(okhttp3.MediaType.get("application/json; charset=utf-8"), json));
        }
    }
}
