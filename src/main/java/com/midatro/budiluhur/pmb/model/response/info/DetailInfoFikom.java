/*
 * Maps a JSON reply holding one post, a status and a previous_url into nested objects that Gson
 * fills by reflection. The top level holds a Post, which in turn holds an Author and a
 * CustomFields object, lists of Categories and Attachments, and string lists for tags, comments
 * and thumbnail images. No class here has a setter or constructor, so values come only from
 * parsing: missing keys leave object fields null and int fields 0. Each getter hands back the
 * stored reference itself, so a list changed by a caller stays changed in this object.
 */
package com.midatro.budiluhur.pmb.model.response.info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level holder; getPost returns null when the JSON has no post key, so callers reading the
 * post must check it first.
 */
public class DetailInfoFikom {

    /**
     * Kept exactly as received, a plain string with no URL parsing or validation.
     */
    @SerializedName("previous_url")
    @Expose
    private String previousUrl;
    @SerializedName("post")
    @Expose
    private Post post;
    /**
     * Top-level status as a raw string; nothing here compares it with known values, so callers
     * decide what counts as success.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getPreviousUrl() {
        return previousUrl;
    }

    public Post getPost() {
        return post;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Carries one post body plus its metadata; the int fields id and commentCount become 0 when
     * their keys are absent, which cannot be told apart from a real zero.
     */
    public static class Post {

        /**
         * JSON number read into an int; a value above 2147483647 or a fractional value such as 1.5
         * makes Gson fail with a parse error instead of truncating.
         */
        @SerializedName("id")
        @Expose
        private int id;
        /**
         * type and status are plain strings with no enum mapping, so unexpected values pass
         * through unchecked.
         */
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("slug")
        @Expose
        private String slug;
        @SerializedName("url")
        @Expose
        private String url;
        @SerializedName("status")
        @Expose
        private String status;
        /**
         * title and title_plain are stored apart and nothing converts between them, so each getter
         * returns exactly its own JSON text.
         */
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("title_plain")
        @Expose
        private String titlePlain;
        /**
         * Whole post body as one unparsed string; any markup inside stays as received for the
         * caller to render or strip.
         */
        @SerializedName("content")
        @Expose
        private String content;
        @SerializedName("excerpt")
        @Expose
        private String excerpt;
        /**
         * date and modified arrive as strings and are never parsed here, so no time zone or date
         * format is applied.
         */
        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("modified")
        @Expose
        private String modified;
        @SerializedName("author")
        @Expose
        private Author author;
        @SerializedName("comment_count")
        @Expose
        private int commentCount;
        @SerializedName("comment_status")
        @Expose
        private String commentStatus;
        /**
         * A single nested object, not an array; null when custom_fields is missing.
         */
        @SerializedName("custom_fields")
        @Expose
        private CustomFields customFields;
        @SerializedName("thumbnail_size")
        @Expose
        private String thumbnailSize;
        /**
         * JSON array of objects, each parsed into a Categories entry; an absent key gives null,
         * and an empty array gives an empty list.
         */
        @SerializedName("categories")
        @Expose
        private List<Categories> categories;
        /**
         * tags, comments and thumbnail_images are read as lists of strings, so each element must
         * be a JSON string or primitive; an object element makes Gson throw while parsing the
         * whole reply.
         */
        @SerializedName("tags")
        @Expose
        private List<String> tags;
        @SerializedName("comments")
        @Expose
        private List<String> comments;
        /**
         * Each array element becomes an Attachments object with its own nested images list.
         */
        @SerializedName("attachments")
        @Expose
        private List<Attachments> attachments;
        @SerializedName("thumbnail_images")
        @Expose
        private List<String> thumbnailImages;

        public List<String> getThumbnailImages() {
            return thumbnailImages;
        }

        public String getThumbnailSize() {
            return thumbnailSize;
        }

        public CustomFields getCustomFields() {
            return customFields;
        }

        public String getCommentStatus() {
            return commentStatus;
        }

        /**
         * Zero when the key is missing or holds 0; the count comes straight from the JSON and is
         * not computed from getComments().
         */
        public int getCommentCount() {
            return commentCount;
        }

        public List<Attachments> getAttachments() {
            return attachments;
        }

        public List<String> getComments() {
            return comments;
        }

        public Author getAuthor() {
            return author;
        }

        public List<String> getTags() {
            return tags;
        }

        public List<Categories> getCategories() {
            return categories;
        }

        public String getModified() {
            return modified;
        }

        public String getDate() {
            return date;
        }

        public String getExcerpt() {
            return excerpt;
        }

        public String getContent() {
            return content;
        }

        public String getTitlePlain() {
            return titlePlain;
        }

        public String getTitle() {
            return title;
        }

        public String getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }

        public String getSlug() {
            return slug;
        }

        public String getType() {
            return type;
        }

        public int getId() {
            return id;
        }

    }

    /**
     * Author details nested under the post's author key; every field is a string except id, which
     * is 0 when absent.
     */
    public static class Author {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("slug")
        @Expose
        private String slug;
        /**
         * name is stored separately from first_name and last_name, and nothing here joins the two
         * parts, so each getter reflects only its own key.
         */
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("last_name")
        @Expose
        private String lastName;
        @SerializedName("nickname")
        @Expose
        private String nickname;
        @SerializedName("url")
        @Expose
        private String url;
        @SerializedName("description")
        @Expose
        private String description;

        public String getDescription() {
            return description;
        }

        public String getUrl() {
            return url;
        }

        public String getNickname() {
            return nickname;
        }

        public String getLastName() {
            return lastName;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getName() {
            return name;
        }

        public String getSlug() {
            return slug;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * One element of the post's attachments array; id and parent are ints that become 0 when their
     * keys are absent.
     */
    public static class Attachments {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("url")
        @Expose
        private String url;
        @SerializedName("slug")
        @Expose
        private String slug;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("caption")
        @Expose
        private String caption;
        @SerializedName("parent")
        @Expose
        private int parent;
        /**
         * Raw mime_type string; nothing here checks it against the url.
         */
        @SerializedName("mime_type")
        @Expose
        private String mimeType;
        /**
         * Each element must be a JSON string or primitive, as with the post's string lists; an
         * object element fails parsing.
         */
        @SerializedName("images")
        @Expose
        private List<String> images;

        public List<String> getImages() {
            return images;
        }

        public String getMimeType() {
            return mimeType;
        }

        public int getParent() {
            return parent;
        }

        public String getCaption() {
            return caption;
        }

        public String getDescription() {
            return description;
        }

        public String getTitle() {
            return title;
        }

        public String getSlug() {
            return slug;
        }

        public String getUrl() {
            return url;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * One element of the post's categories array; parent and post_count are ints, both 0 when the
     * key is missing.
     */
    public static class Categories {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("slug")
        @Expose
        private String slug;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("parent")
        @Expose
        private int parent;
        /**
         * Taken as sent; nothing here recounts posts to check it.
         */
        @SerializedName("post_count")
        @Expose
        private int postCount;

        public int getPostCount() {
            return postCount;
        }

        public int getParent() {
            return parent;
        }

        public String getDescription() {
            return description;
        }

        public String getTitle() {
            return title;
        }

        public String getSlug() {
            return slug;
        }

        public int getId() {
            return id;
        }

    }

    /**
     * Each key under custom_fields maps to a JSON array of strings, so every field is a
     * List<String> even when it holds one value; read a single setting with get(0) only after
     * checking the list is non-null and non-empty. Keys in custom_fields that are not declared
     * here are dropped by Gson without error.
     */
    public static class CustomFields {

        @SerializedName("dslc_post_template")
        @Expose
        private List<String> dslcPostTemplate;
        @SerializedName("gg_affect_wp_gall")
        @Expose
        private List<String> ggAffectWpGall;
        @SerializedName("gg_car_centermode")
        @Expose
        private List<String> ggCarCentermode;
        /**
         * Settings here stay strings even when the JSON value looks numeric; nothing converts
         * them, so a caller needing a number must parse it, for example with Integer.parseInt, and
         * handle NumberFormatException.
         */
        @SerializedName("gg_car_cols")
        @Expose
        private List<String> ggCarCols;
        @SerializedName("gg_car_img_h")
        @Expose
        private List<String> ggCarImgH;
        @SerializedName("gg_car_multiscroll")
        @Expose
        private List<String> ggCarMultiscroll;
        @SerializedName("gg_car_nocrop")
        @Expose
        private List<String> ggCarNocrop;
        @SerializedName("gg_car_rows")
        @Expose
        private List<String> ggCarRows;
        @SerializedName("gg_custom_overlay")
        @Expose
        private List<String> ggCustomOverlay;
        @SerializedName("gg_layout")
        @Expose
        private List<String> ggLayout;
        @SerializedName("gg_masonry_cols")
        @Expose
        private List<String> ggMasonryCols;
        @SerializedName("gg_pag_system")
        @Expose
        private List<String> ggPagSystem;
        @SerializedName("gg_paginate")
        @Expose
        private List<String> ggPaginate;
        @SerializedName("gg_per_page")
        @Expose
        private List<String> ggPerPage;
        @SerializedName("gg_photostring_h")
        @Expose
        private List<String> ggPhotostringH;
        @SerializedName("gg_slider_autoplay")
        @Expose
        private List<String> ggSliderAutoplay;
        @SerializedName("gg_slider_h")
        @Expose
        private List<String> ggSliderH;
        @SerializedName("gg_slider_h_type")
        @Expose
        private List<String> ggSliderHType;
        @SerializedName("gg_slider_w")
        @Expose
        private List<String> ggSliderW;
        @SerializedName("gg_slider_w_type")
        @Expose
        private List<String> ggSliderWType;
        @SerializedName("gg_thumb_h")
        @Expose
        private List<String> ggThumbH;
        @SerializedName("gg_thumb_w")
        @Expose
        private List<String> ggThumbW;
        @SerializedName("sbg_selected_sidebar")
        @Expose
        private List<String> sbgSelectedSidebar;
        @SerializedName("sbg_selected_sidebar_replacement")
        @Expose
        private List<String> sbgSelectedSidebarReplacement;
        @SerializedName("sd_no_repeat")
        @Expose
        private List<String> sdNoRepeat;
        @SerializedName("sd_repeat_x")
        @Expose
        private List<String> sdRepeatX;
        @SerializedName("sd_repeat_y")
        @Expose
        private List<String> sdRepeatY;
        @SerializedName("sd_smk_sidebar")
        @Expose
        private List<String> sdSmkSidebar;
        @SerializedName("slide_template")
        @Expose
        private List<String> slideTemplate;
        /**
         * Declared after the sbg and sd fields rather than among the other gg fields; Gson matches
         * by key name, not position, so placement has no effect on parsing.
         */
        @SerializedName("gg_watermark")
        @Expose
        private List<String> ggWatermark;

        /**
         * The getters below follow no declaration order; each returns its list as stored, or null
         * when the key was absent.
         */
        public List<String> getDslcPostTemplate() {
            return dslcPostTemplate;
        }

        public List<String> getSbgSelectedSidebarReplacement() {
            return sbgSelectedSidebarReplacement;
        }

        public List<String> getSbgSelectedSidebar() {
            return sbgSelectedSidebar;
        }

        public List<String> getSdSmkSidebar() {
            return sdSmkSidebar;
        }

        public List<String> getSdRepeatY() {
            return sdRepeatY;
        }

        public List<String> getSdRepeatX() {
            return sdRepeatX;
        }

        public List<String> getSdNoRepeat() {
            return sdNoRepeat;
        }

        public List<String> getSlideTemplate() {
            return slideTemplate;
        }

        public List<String> getGgCustomOverlay() {
            return ggCustomOverlay;
        }

        public List<String> getGgWatermark() {
            return ggWatermark;
        }

        public List<String> getGgCarNocrop() {
            return ggCarNocrop;
        }

        public List<String> getGgCarCentermode() {
            return ggCarCentermode;
        }

        public List<String> getGgCarMultiscroll() {
            return ggCarMultiscroll;
        }

        public List<String> getGgCarRows() {
            return ggCarRows;
        }

        public List<String> getGgCarCols() {
            return ggCarCols;
        }

        public List<String> getGgCarImgH() {
            return ggCarImgH;
        }

        public List<String> getGgSliderAutoplay() {
            return ggSliderAutoplay;
        }

        public List<String> getGgSliderHType() {
            return ggSliderHType;
        }

        public List<String> getGgSliderH() {
            return ggSliderH;
        }

        public List<String> getGgSliderWType() {
            return ggSliderWType;
        }

        public List<String> getGgSliderW() {
            return ggSliderW;
        }

        public List<String> getGgPagSystem() {
            return ggPagSystem;
        }

        public List<String> getGgPerPage() {
            return ggPerPage;
        }

        public List<String> getGgPaginate() {
            return ggPaginate;
        }

        public List<String> getGgPhotostringH() {
            return ggPhotostringH;
        }

        public List<String> getGgMasonryCols() {
            return ggMasonryCols;
        }

        public List<String> getGgThumbH() {
            return ggThumbH;
        }

        public List<String> getGgThumbW() {
            return ggThumbW;
        }

        public List<String> getGgLayout() {
            return ggLayout;
        }

        public List<String> getGgAffectWpGall() {
            return ggAffectWpGall;
        }
    }
}
