// Stand-in for Novate's RxStringCallback (Novate library, served by no registry): the body as text.
package com.tamic.novate.callback;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public abstract class RxStringCallback extends ResponseCallback<String> {
    @Override
    public String onHandleResponse(File saved) throws Exception {
        return new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8);
    }
}
