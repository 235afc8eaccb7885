"""Swaps two resource type ids of the app package in the resource apk and in the R sources aapt wrote.

Debian's aapt (aapt 1) insists that attr is the first type (0x7f01....), while the code names animations by the
numbers a newer aapt gave them, anim first (0x7f01....). aapt places the anims at type 2 (res/values/public.xml),
then this swaps types 1 and 2 everywhere an id is written: the type chunks and type names of resources.arsc, every
reference in its values and styles, the compiled XML files, and the R classes.
usage: retype.py resources.ap_ r-source-folder"""
import os, re, struct, sys, zipfile

A, B = 0x01, 0x02
PKG = 0x7f


def swap_id(value):
    if value >> 24 == PKG and (value >> 16) & 0xff in (A, B):
        t = (value >> 16) & 0xff
        return (value & 0xff00ffff) | ((B if t == A else A) << 16)
    return value


def fix_value(buf, at):
    """A Res_value (size u16, res0 u8, dataType u8, data u32) at 'at'."""
    data_type = buf[at + 3]
    if data_type in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into('<I', buf, at + 4, swap_id(struct.unpack_from('<I', buf, at + 4)[0]))


def fix_arsc(buf):
    _, header, _ = struct.unpack_from('<HHI', buf, 0)
    pos = header
    while pos < len(buf):
        ctype, cheader, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200:
            fix_package(buf, pos, cheader, csize)
        pos += csize


def fix_package(buf, start, header, size):
    pkg_id = struct.unpack_from('<I', buf, start + 8)[0]
    if pkg_id != PKG:
        return
    type_strings = struct.unpack_from('<I', buf, start + 8 + 4 + 256)[0]
    pool = start + type_strings
    pool_header = struct.unpack_from('<H', buf, pool + 2)[0]
    offsets = pool + pool_header
    first = struct.unpack_from('<I', buf, offsets + 4 * (A - 1))[0]
    second = struct.unpack_from('<I', buf, offsets + 4 * (B - 1))[0]
    struct.pack_into('<I', buf, offsets + 4 * (A - 1), second)
    struct.pack_into('<I', buf, offsets + 4 * (B - 1), first)
    pos = start + header
    end = start + size
    while pos < end:
        ctype, cheader, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype in (0x0201, 0x0202):
            tid = buf[pos + 8]
            if tid in (A, B):
                buf[pos + 8] = B if tid == A else A
        if ctype == 0x0201:
            fix_type(buf, pos, cheader)
        pos += csize


def fix_type(buf, start, header):
    count, entries_start = struct.unpack_from('<II', buf, start + 12)
    for i in range(count):
        offset = struct.unpack_from('<I', buf, start + header + 4 * i)[0]
        if offset == 0xffffffff:
            continue
        entry = start + entries_start + offset
        esize, eflags = struct.unpack_from('<HH', buf, entry)
        if eflags & 0x0001:
            parent, maps = struct.unpack_from('<II', buf, entry + 8)
            struct.pack_into('<I', buf, entry + 8, swap_id(parent))
            at = entry + esize
            for _ in range(maps):
                struct.pack_into('<I', buf, at, swap_id(struct.unpack_from('<I', buf, at)[0]))
                fix_value(buf, at + 4)
                at += 12
        else:
            fix_value(buf, entry + esize)


def fix_xml(buf):
    ctype, header, _ = struct.unpack_from('<HHI', buf, 0)
    if ctype != 0x0003:
        return False
    pos = header
    while pos < len(buf):
        ctype, cheader, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:
            for at in range(pos + cheader, pos + csize, 4):
                struct.pack_into('<I', buf, at, swap_id(struct.unpack_from('<I', buf, at)[0]))
        elif ctype == 0x0102:
            ext = pos + cheader
            attr_start, attr_size, attr_count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(attr_count):
                fix_value(buf, ext + attr_start + i * attr_size + 12)
        elif ctype == 0x0104:
            fix_value(buf, pos + cheader + 4)
        pos += csize
    return True


def fix_apk(path):
    temp = path + '.retype'
    with zipfile.ZipFile(path) as old, zipfile.ZipFile(temp, 'w') as new:
        for info in old.infolist():
            data = old.read(info.filename)
            if info.filename == 'resources.arsc':
                buf = bytearray(data)
                fix_arsc(buf)
                data = bytes(buf)
            elif info.filename == 'AndroidManifest.xml' or (info.filename.startswith('res/') and info.filename.endswith('.xml')):
                buf = bytearray(data)
                if fix_xml(buf):
                    data = bytes(buf)
            new.writestr(info, data)
    os.replace(temp, path)


def fix_sources(folder):
    pattern = re.compile(r'0x7f0([12])([0-9a-f]{4})')
    for dirpath, _, files in os.walk(folder):
        for name in files:
            if name == 'R.java':
                path = os.path.join(dirpath, name)
                text = open(path, encoding='utf-8').read()
                new = pattern.sub(lambda m: '0x7f0%s%s' % ('2' if m.group(1) == '1' else '1', m.group(2)), text)
                if new != text:
                    open(path, 'w', encoding='utf-8').write(new)


fix_apk(sys.argv[1])
fix_sources(sys.argv[2])
