package loading;

import androidx.emoji2.text.EmojiCompat;

/** emoji2's MetadataRepoLoaderCallback: told the loaded metadata or the failure. */
public abstract class LoadCallback extends EmojiCompat.MetadataRepoLoaderCallback {}
