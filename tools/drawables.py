#!/usr/bin/env python3
"""Writes the drawables that the app's code sets as small PNGs into src/main/res/drawable-xhdpi:
one solid shape each (oval or rectangle) on a transparent ground, in colours that keep the
states apart. Run by hand after changing the table below.
Usage: drawables.py <project dir>
"""
import os
import struct
import sys
import zlib

# name: (shape, size in dp, colour)
DRAWABLES = {
    "ic_action_favorite_selected": ("oval", 24, "E91E63"),
    "ic_action_favorite_not_selected": ("oval", 24, "FFFFFF"),
    "ic_favorite": ("oval", 24, "BDBDBD"),
    "ic_favorite_on": ("oval", 24, "E91E63"),
    "ic_favorite_filled": ("oval", 24, "E91E63"),
    "ic_favorite_outline": ("oval", 24, "BDBDBD"),
    "ic_list_none": ("rect", 24, "BDBDBD"),
    "ic_list_to_watch": ("rect", 24, "29B6F6"),
    "ic_list_watched": ("rect", 24, "66BB6A"),
    "ic_person": ("oval", 48, "9E9E9E"),
    "ic_person_placeholder": ("oval", 48, "9E9E9E"),
    "ic_sort": ("rect", 24, "FFFFFF"),
    "ic_sort_asc": ("rect", 24, "F5A623"),
    "notification_icon": ("oval", 24, "F5A623"),
    "placeholder_person": ("oval", 96, "2A2A2A"),  # @color/placeholder_background
    "placeholder_poster": ("rect", 96, "2A2A2A"),  # @color/placeholder_background
}
SCALE = 2  # xhdpi


def chunk(kind, data):
    return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))


def png(shape, size, colour):
    pixel = bytes.fromhex(colour) + b"\xff"
    clear = b"\x00\x00\x00\x00"
    r = size / 2
    rows = b""
    for y in range(size):
        row = b"\x00"
        for x in range(size):
            inside = shape == "rect" or ((x + 0.5 - r) / r) ** 2 + ((y + 0.5 - r) / r) ** 2 <= 1
            row += pixel if inside else clear
        rows += row
    header = struct.pack(">IIBBBBB", size, size, 8, 6, 0, 0, 0)
    return b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", header) + chunk(b"IDAT", zlib.compress(rows, 9)) + chunk(b"IEND", b"")


def main():
    out = os.path.join(sys.argv[1], "src", "main", "res", "drawable-xhdpi")
    os.makedirs(out, exist_ok=True)
    for name, (shape, dp, colour) in DRAWABLES.items():
        with open(os.path.join(out, name + ".png"), "wb") as f:
            f.write(png(shape, dp * SCALE, colour))


main()
