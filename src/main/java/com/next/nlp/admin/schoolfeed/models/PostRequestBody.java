package com.next.nlp.admin.schoolfeed.models;

/**
 * The body of schoolfeed/add: adds creates a post, deletes removes one.
 */
public class PostRequestBody {
    private AddPostbodyRequest adds;
    private DeletePostBodyRequest deletes;

    public AddPostbodyRequest getAdds() { return adds; }

    public void setAdds(AddPostbodyRequest adds) { this.adds = adds; }

    public DeletePostBodyRequest getDeletes() { return deletes; }

    public void setDeletes(DeletePostBodyRequest deletes) { this.deletes = deletes; }
}
