package com.android.app;

import android.view.View;

import com.android.d4.engine.bet.Mailer;
import com.android.d4.engine.bet.TextEncoder;

/**
 * Turns "<br/>" into newlines and converts the body to ASCII before sending it to the
 * typed number.
 */
final class ContentSmsClickListener implements View.OnClickListener {
    final Content content;

    ContentSmsClickListener(Content content) {
        this.content = content;
    }

    @Override
    public final void onClick(View view) {
        // The number and the page text are both read at click time, so the message is the page
        // currently shown. Mailer splits long bodies.
        Mailer.send(this.content, this.content.contentInput.getText().toString(), TextEncoder.toAscii(this.content.viewPager.currentText.replace("<br/>", "\n")));
    }
}
