// Stand-in for Novate's RxFileCallBack (Novate library, served by no registry): the body saved as
// a file in the download folder, under the URL's last name.
package com.tamic.novate.callback;

import java.io.File;

public abstract class RxFileCallBack extends ResponseCallback<File> {
    @Override
    public boolean keepsFile() {
        return true;
    }

    @Override
    public File onHandleResponse(File saved) {
        return saved;
    }
}
