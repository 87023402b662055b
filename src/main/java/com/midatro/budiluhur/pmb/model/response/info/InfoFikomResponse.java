package com.midatro.budiluhur.pmb.model.response.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the faculty site's get_posts; each post has the same shape as the one get_post returns.
 */
public class InfoFikomResponse {

    @SerializedName("posts")
    @Expose
    private List<DetailInfoFikom.Post> posts;

    public List<DetailInfoFikom.Post> getPosts() {
        return posts;
    }
}
