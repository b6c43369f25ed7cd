package emoji;

/** emoji2's MetadataRepoLoader under the name the loader task uses. */
public interface MetadataLoader extends androidx.emoji2.text.EmojiCompat.MetadataRepoLoader {}
