#!/usr/bin/env python3
"""Writes the game's run-time data files (plain placeholders) under src/main/assets/.

Follows shared docs/DATA.md: §1.8 file list, §2 binary layouts, §3 sprite actions, §4 scripts,
§5 placeholder colours and words, §6 sizes. Standard library only; words and digits are rendered
with WenQuanYi Zen Hei through ImageMagick's convert. Deterministic. Run: python3 tools/make_assets.py
"""
import os, struct, subprocess, zlib

OUT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'assets')
FONT = '/usr/share/fonts/truetype/wqy/wqy-zenhei.ttc'
CONVERT = '/usr/bin/convert'
CLEAR, WHITE, BLACK = None, 0xFFFFFF, 0x000000  # CLEAR = transparent palette entry (tRNS)
written = []


def put(path, data):
    full = os.path.join(OUT, path)
    os.makedirs(os.path.dirname(full), exist_ok=True)
    with open(full, 'wb') as f:
        f.write(data)
    written.append(path)


def chunk(kind, data):
    return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data))


_glyphs = {}


def render(word, pt):
    """Text mask of `word` at `pt` px, trimmed to its ink: (w, h, set of (x, y))."""
    if (word, pt) not in _glyphs:
        pgm = subprocess.run([CONVERT, '-gravity', 'center', '-background', 'black', '-fill', 'white',
                              '-font', FONT, '-pointsize', str(pt), 'label:' + word, '-trim',
                              '+repage', '-depth', '8', 'pgm:-'], capture_output=True, check=True).stdout
        _, size, _, px = pgm.split(b'\n', 3)
        w, h = map(int, size.split())
        _glyphs[word, pt] = (w, h, {(i % w, i // w) for i in range(w * h) if px[i] >= 115})
    return _glyphs[word, pt]


class Img:
    """8-bit palette image: one solid background, then shapes and outlined words on top."""

    def __init__(self, w, h, bg=CLEAR):
        self.w, self.h, self.pal, self.px = w, h, [bg], bytearray(w * h)

    def dot(self, x, y, c):
        if 0 <= x < self.w and 0 <= y < self.h:
            if c not in self.pal:
                self.pal.append(c)
            self.px[y * self.w + x] = self.pal.index(c)

    def rect(self, x, y, w, h, c):
        for j in range(y, y + h):
            for i in range(x, x + w):
                self.dot(i, j, c)

    def text(self, word, box=None, pt=16):
        """White word with a 1-px black outline, centred in box (x, y, w, h), shrunk to fit."""
        x, y, w, h = box or (0, 0, self.w, self.h)
        for p in range(pt, 5, -1):
            mw, mh, ink = render(word.replace('|', '\n'), p)
            if mw + 2 <= w and mh + 2 <= h:
                break
        x0, y0 = x + (w - mw) // 2, y + (h - mh) // 2
        rim = {(a + i, b + j) for a, b in ink for i in (-1, 0, 1) for j in (-1, 0, 1)} - ink
        for a, b in sorted(rim):
            self.dot(x0 + a, y0 + b, BLACK)
        for a, b in sorted(ink):
            self.dot(x0 + a, y0 + b, WHITE)
        return self

    def png(self):
        pal = b''.join(struct.pack('>I', c or 0)[1:] for c in self.pal)
        clear = [i for i, c in enumerate(self.pal) if c is CLEAR]
        trns = chunk(b'tRNS', bytes(0 if c is CLEAR else 255 for c in self.pal[:clear[-1] + 1])) if clear else b''
        rows = b''.join(b'\0' + self.px[y * self.w:(y + 1) * self.w] for y in range(self.h))
        return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', self.w, self.h, 8, 3, 0, 0, 0))
                + chunk(b'PLTE', pal) + trns + chunk(b'IDAT', zlib.compress(rows, 9)) + chunk(b'IEND', b''))

    def save(self, path):
        png = self.png()
        if path.endswith('.p'):  # §2.1: u32 len-48, s16 W, s16 H, u8 N, png[41:len-12]
            png = struct.pack('>IhhB', len(png) - 48, self.w, self.h, len(self.pal)) + png[41:-12]
        put(path, png)


def solid(path, w, h, c, word=None, box=None, pt=16):
    img = Img(w, h, c)
    if word:
        img.text(word, box, pt)
    img.save(path)


def strip(path, w, h, step, vertical, cells, pt=16, inner=None):
    """Cells of `step` px along one axis, each (colour, word); inner = max word width."""
    img = Img(w, h, cells[0][0])
    for k, (c, word) in enumerate(cells):
        box = (0, k * step, w, min(step, h - k * step)) if vertical else (k * step, 0, min(step, w - k * step), h)
        img.rect(*box, c)
        if inner:
            box = (box[0] + (box[2] - inner) // 2, box[1], inner, box[3])
        if word:
            img.text(word, box, pt)
    img.save(path)


def c(hexes):
    return [int(x, 16) if x != '-' else CLEAR for x in hexes.split()]


# ---- §5.3/§5.4/§6: plain images. path W H colour [word [box x,y,w,h [pt]]]; '|' in a word = line break
IMAGES = """
l/l1.p 200 100 4A6A8A
l/l.png 200 100 8A6A4A
l/mainbg.png 800 400 1E3A5F
u/menu1_qq.p 180 44 1976D2
u/menu3_qq.p 180 44 616161
u/a.p 8 8 FFFFFF
u/shopbg.p 400 300 2F4F7F 返回 200,240,100,50 20
u/menubg.p 400 300 29465B
u/biao.p 8 16 ECEFF1
u/biaob.p 8 100 607D8B
u/intro.p 640 360 3B2F5C
u/tro.p 160 40 7E6F9A
u/tro1.p 20 12 7E6F9A
u/skillicon0.p 64 64 2E7D32 激光炮 0,0,64,31
u/skillicon1.p 64 64 C62828 超级炸弹 0,0,64,31
u/skillicon2.p 64 64 283593 鱼群静止 0,0,64,31
u/skillicon3.p 64 64 6A1B9A 时间静止 0,0,64,31
u/sys.p 88 50 1565C0 系统
u/shop.p 88 50 E65100 商店
u/ui.p 640 60 263238
u/ss.p 142 30 2C1F3A
u/bb.p 620 40 1C2833
u/bb1.p 200 21 4CAF50
u/mr.p 100 120 C8A27A
u/bg3.p 660 360 0E4D64
u/sd.p 300 80 5C8A8A
u/sha.p 300 80 5C6A8A
u/mei.p 300 80 8A5C7A
u/sx.p 300 80 8A7A5C
u/jg.p 300 80 5C8A5C
u/bb_w.p 620 40 1C2833
u/jp.p 24 24 FFD700
u/yp.p 24 24 C0C0C0
u/shop0.p 56 56 F9A825 双倍|金币
u/shop1.p 56 56 2E7D32 激光炮
u/shop2.p 56 56 6A1B9A 时间|静止
u/shop3.p 56 56 283593 鱼群|静止
u/shop4.p 56 56 C62828 超级|炸弹
u/shop5.p 56 56 FF8F00 金钱|礼包
u/shop6.p 220 40 E65100 商店 0,0,220,40 24
u/shop7.p 70 70 546E7A
u/shop8.p 70 70 FFEB3B
u/shop9.p 240 80 7B8FA6
u/q.p 80 40 388E3C 确定
u/fanhui.p 80 40 B71C1C 返回
u/sell.p 300 160 4F7A3A
u/sell1.p 300 160 7A5A2F
u/fail.p 300 160 9A6A6A
u/but1.p 130 50 455A64
u/but2.p 130 50 FFA000
u/hx.p 40 40 37474F
u/xxg.png 640 360 2C2C54 返回 560,300,80,60 20
u/gate16.png 61 61 616161 暂未|开启
l/logo4.png 200 100 6A4A8A
l/a.p 8 8 808080
u/menu2_qq.p 180 44 1976D2
u/sz.p 8 8 808080
u/bz.p 8 8 808080
u/gy.p 8 8 808080
u/zibg.p 8 8 808080
u/bbj.p 8 8 808080
u/jn.p 8 8 808080
u/sl.p 8 8 808080
"""  # the last ten rows are the optional never-drawn files

def shades(a, b, n):
    """n colours from a to b, channel by channel."""
    return [sum((a >> s & 255) + ((b >> s & 255) - (a >> s & 255)) * k // (n - 1) << s for s in (16, 8, 0))
            for k in range(n)]


# ---- §3: sprites. ids, image W H, actions, colours (fish: one orange shade per id)
FISH = [9, 10, 11, 12, 13, 14, 17, 18, 20, 21, 22, 23, 24, 27, 28, 39, 40, 41]
SPRITES = [([0], 'png', 48, 48, 30, c('9AA5B1')), ([4], 'p', 64, 64, 10, c('F5F5F5')),
           ([5], 'png', 40, 240, 1, c('39FF14')), ([6], 'png', 32, 32, 2, c('00E5FF')),
           ([7], 'p', 20, 20, 3, c('FFD700')), ([8], 'png', 16, 16, 1, c('B0E0FF')),
           ([15, 16], 'p', 48, 32, 6, c('A0461E FF7043')), ([25, 26], 'p', 200, 200, 1, c('FF4500 B22222')),
           ([31], 'p', 200, 60, 1, c('DA70D6')), ([32], 'p', 32, 32, 1, c('FFEE58')),
           ([33], 'p', 120, 100, 1, c('F5DEB3')), ([35], 'p', 24, 24, 1, c('FFFF00')),
           ([36, 37, 38], 'p', 48, 24, 1, c('FFA07A FF7F50 FF6347')),
           (FISH, 'p', 48, 32, 6, shades(0xE8742A, 0xFFB347, len(FISH)))]
BULLETS = [1, 2, 3, 29, 30]  # cells of n/1.p, 16x16 each
# Laser and bomb stages stay on screen for 2 x steps frames; a fish they touch is caught on the
# 5th frame (Collision.collisionFishResult) and the shake starts on stage 0's 5th, so 1 is too short.
STEPS = {5: 6, 25: 6, 26: 6}
ACTIONS = {}  # sprite id -> action count written (checked by verify)


def sprite(w, h, actions, x=0, y=0, steps=1):
    """§2.2 / §5.2: 1 part (x, y, w, h), 1 frame (a-box = c-box = bounds around origin), actions of 02 <steps> 00."""
    box = struct.pack('>4b', h - h // 2, -(w // 2), w - w // 2, -(h // 2))
    return (bytes([1, h, w, x, y, 1, 3]) + box + box + struct.pack('>BBbb', 0, 0, -(w // 2), -(h // 2))
            + bytes([actions]) + bytes([2, steps, 0]) * actions)


def main():
    for row in IMAGES.strip().splitlines():
        path, w, h, col, *rest = row.split()
        box = tuple(map(int, rest[1].split(','))) if len(rest) > 1 else None
        pt = int(rest[2]) if len(rest) > 2 else 16
        solid(path, int(w), int(h), c(col)[0], rest[0] if rest else None, box, pt)
    for ids, ext, w, h, acts, cols in SPRITES:
        for i, col in zip(ids, cols):
            put('n/%d.hy' % i, sprite(w, h, acts, steps=STEPS.get(i, 1)))
            ACTIONS[i] = acts
            solid('n/%d.%s' % (i, ext), w, h, col)
    strip('n/1.p', 80, 16, 16, False, list(zip(c('FF00FF E040E0 C060F0 A070FF 8080FF'), [''] * 5)))
    for k, i in enumerate(BULLETS):
        put('n/%d.hy' % i, sprite(16, 16, 15, x=16 * k))
        ACTIONS[i] = 15
    # strips (§6.1 region sizes)
    strip('u/bei.p', 36, 19, 18, False, [(x, '') for x in c('FFD700 808080')])
    strip('u/12345.p', 140, 29, 28, False, [(x, '') for x in c('90A4AE 4FC3F7 81C784 FFB74D E57373')])
    strip('u/cw.p', 73, 222, 37, True, [(x, '') for x in c('8D6E63 A1887F BCAAA4 FFB74D FFD54F FFF176')])
    strip('u/cj.p', 200, 60, 30, True, [(x, '超值大礼包') for x in c('AD1457 F48FB1')], 20)
    strip('u/cz.p', 200, 60, 30, True, [(x, '超值大礼包') for x in c('00838F 80DEEA')], 20)
    strip('u/sf2.p', 57, 25, 29, False, list(zip(c('388E3C B71C1C'), ['前往', '返回'])))
    strip('u/menuzi_qq.p', 158, 330, 33, True,  # rows 6-8 are never drawn: empty
          [(CLEAR, w.strip('.')) for w in '开始游戏 继续游戏 无尽模式 游戏设置 游戏帮助 游戏关于 . . . 退出游戏'.split()], 20)
    strip('u/syszi.p', 110, 160, 40, True,  # words within 60 px: the QQ logos overlap the row ends
          [(CLEAR, w) for w in '继续游戏 游戏设置 游戏帮助 返回|主菜单'.split()], 16, 60)
    strip('u/but0.p', 122, 96, 32, True, [(CLEAR, w) for w in '再来一次 下一关 返回主菜单'.split()], 18)
    for name, cw, h, chars, pt in (('n1', 20, 24, '0123456789+', 22), ('n2', 24, 31, '0123456789', 28),
                                   ('n3', 20, 31, '0123456789/', 26)):
        strip('u/%s.png' % name, cw * len(chars), h, cw, False, [(CLEAR, ch) for ch in chars], pt)
    for g in range(16):  # open gates: number in the upper part
        solid('u/gate%d.png' % g, 61, 61, 0x00897B, str(g + 1), (0, 0, 61, 44), 26)
    hp = Img(176, 50, 0x546E7A)
    for sign, cx in (('－', 18), ('＋', 133)):
        hp.text(sign, (cx - 16, 9, 32, 32), 30)
    hp.save('u/hp.p')
    arrow = Img(14, 11)  # right-pointing triangle
    for y in range(11):
        arrow.rect(0, y, 14 * (6 - abs(y - 5)) // 6, 1, 0xFFEB3B)
    arrow.save('u/c.p')
    for name, d, col, word in (('gamezhongxin', 48, 0x1E88E5, '游戏|中心'),
                               ('chengjiulogo', 36, 0xFDD835, '成就'), ('jifenlogo', 36, 0x43A047, '积分')):
        disc = Img(d, d)
        for y in range(d):
            for x in range(d):
                if (2 * x + 1 - d) ** 2 + (2 * y + 1 - d) ** 2 <= d * d:
                    disc.dot(x, y, col)
        disc.text(word, (d // 12, d // 12, d - d // 6, d - d // 6), 16).save('qq/%s.png' % name)
    # §2.5 font: one box glyph, 31 rows of three box glyphs
    glyph = b'\xff\xf0' + b'\x80\x10' * 10 + b'\xff\xf0'
    put('d/zk.hy', struct.pack('>I', 24) + glyph + struct.pack('>h', 31) + struct.pack('>4h', 3, 0, 0, 0) * 31)
    # §2.6 music: one note
    put('u/0.mid', bytes.fromhex('4d546864000000060000000100604d54726b0000000c00903c4060803c4000ff2f00'))
    # §4 scripts: [0,1,world] [60] [0,0], no dialog strings; tutorial (16): [0,0] only
    for n in range(18):
        recs = [b'\0\0'] if n == 16 else [bytes([0, 1, n]), b'\x3c', b'\0\0']
        put('s/e%d.hy' % n, struct.pack('>i', len(recs)) + b''.join(bytes([len(r)]) + r for r in recs) + b'\0' * 4)
    # §2.3 fish groups: 14 rows x 3 columns, ids 22, 9, 11 in turn
    group = struct.pack('>ii', 14, 3) + b''.join(
        struct.pack('>3i', 40 * i, 60 + 30 * (i % 7), (22, 9, 11)[i % 3]) for i in range(14))
    for n in range(16):
        put('q/%d.hy' % n, group)
    verify()


def verify():
    """Rebuild every .p per §2.1 and check the PNG; parse every sprite against §3; count files."""
    for path in written:
        data = open(os.path.join(OUT, path), 'rb').read()
        if path.endswith('.p'):
            s, w, h, n = struct.unpack('>IhhB', data[:9])
            assert len(data) == s + 4 and 1 <= n <= 255, path
            png = (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 3, 0, 0, 0))
                   + struct.pack('>I', 3 * n) + b'PLTE' + data[9:] + chunk(b'IEND', b''))
            assert len(png) == s + 48, path
            pos, raw = 8, b''
            while pos < len(png):
                ln, = struct.unpack('>I', png[pos:pos + 4])
                kind, body = png[pos + 4:pos + 8], png[pos + 8:pos + 8 + ln]
                assert struct.unpack('>I', png[pos + 8 + ln:pos + 12 + ln])[0] == zlib.crc32(kind + body), path
                raw += body if kind == b'IDAT' else b''
                pos += 12 + ln
            assert len(zlib.decompress(raw)) == h * (w + 1), path
        if path.startswith('n/') and path.endswith('.hy'):
            d, parts = data, data[0]
            p = 1 + 4 * parts
            frames = []
            for _ in range(d[p]):
                frames.append(d[p + 2:p + 2 + 4 * d[p + 1]])
                assert d[p + 1] >= 2 and all(e[0] < parts for e in
                                             (frames[-1][k:k + 4] for k in range(8, len(frames[-1]), 4))), path
                p += 1 + 4 * d[p + 1]
            acts, p = d[p + 1], p + 2
            assert acts >= ACTIONS[int(path[2:-3])], path
            for _ in range(acts):
                ln, a = d[p], d[p + 1:p + 1 + d[p]]
                steps = sum(a[:ln // 2])
                assert 1 <= steps <= 63 and all(f < len(frames) for f in a[ln // 2:ln // 2 * 2]), path
                p += 1 + ln
    assert len(set(written)) == len(written) == 198 + 10, len(written)
    print('%d files written to %s, checks passed' % (len(written), os.path.normpath(OUT)))


if __name__ == '__main__':
    main()
