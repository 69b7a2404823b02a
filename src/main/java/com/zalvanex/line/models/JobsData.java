/*
 * Holds one job posting as the server's strings, fixed by the constructor, with one getter per
 * field and no setters.
 */
package com.zalvanex.line.models;

/**
 * One job posting. The contact fields may be empty or "null" when the posting has none.
 */
public class JobsData {

    private String job_id;
    private String job_title;
    private String job_info;
    /**
     * The getters return phone, email and link exactly as stored, so an empty or "null" value
     * reaches the caller unchanged, and the caller has to screen it, for example with Function's
     * hideIfNull.
     */
    private String job_phone;
    private String job_email;
    private String job_link;
    private String job_date;

    public JobsData(String job_id, String job_title, String job_info, String job_phone, String job_email, String job_link, String job_date) {
        this.job_id = job_id;
        this.job_title = job_title;
        this.job_info = job_info;
        this.job_phone = job_phone;
        this.job_email = job_email;
        this.job_link = job_link;
        this.job_date = job_date;
    }

    public String getJob_id() {
        return job_id;
    }

    public String getJob_title() {
        return job_title;
    }

    public String getJob_info() {
        return job_info;
    }

    public String getJob_phone() {
        return job_phone;
    }

    public String getJob_email() {
        return job_email;
    }

    public String getJob_link() {
        return job_link;
    }

    public String getJob_date() {
        return job_date;
    }
}
