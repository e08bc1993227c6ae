// Stand-in for PictureSelector's media type (com.luck.picture.lib, not served by any registry).
package com.luck.picture.lib.config;

public enum MediaType {
    IMAGE
}
