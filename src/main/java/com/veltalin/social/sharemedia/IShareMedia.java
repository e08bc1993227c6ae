package com.veltalin.social.sharemedia;

/**
 * Something a platform handler can share.
 */
public interface IShareMedia {
}
